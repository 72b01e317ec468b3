create table if not exists user (
    id int auto_increment primary key,
    username varchar(64),
    mobile varchar(32),
    email varchar(128),
    password varchar(128) not null
);
