/*
 * Integration tests that start the whole application on a random port. They exercise the dynamic
 * data source, the login check and the shared mapper methods against in-memory databases. Each
 * test runs in a transaction that Spring rolls back afterwards, so inserted users do not carry
 * over into other tests. The tests therefore compare ids with each other rather than with fixed
 * values.
 */
package com.syrorix.bootframe;

import static org.junit.Assert.*;

import com.syrorix.bootframe.application.datasource.dynamic.DynamicDataSourceContextHolder;
import com.syrorix.bootframe.application.security.AuthenticationUtil;
import com.syrorix.bootframe.dao.common.QueryCondition;
import com.syrorix.bootframe.dao.mapper.user.UserMapper;
import com.syrorix.bootframe.model.user.User;

import java.net.Socket;
import java.sql.Connection;
import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = ApplicationJar.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
public class ApplicationJarTests {

    /**
     * Hashed once and given to every test user; the login checks pass the plain word secret, which
     * must match this hash.
     */
    private static final String SECRET = new BCryptPasswordEncoder().encode("secret");

    @LocalServerPort
    private int port;

    @Autowired
    private DataSource dataSource;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private AuthenticationUtil authenticationUtil;

    @Test
    public void startsAndListens() throws Exception {
        // Opening a socket is enough, since it throws if nothing listens on the injected port.
        new Socket("localhost", port).close();
    }

    @Test
    public void warStartsTheApplication() {
        // Boots a second, separate context from the war entry point; port 0 lets it take a free
        // port so it does not clash with the context already running.
        ConfigurableApplicationContext context = new ApplicationWar().configure(new SpringApplicationBuilder())
                .properties("server.port=0").run();
        context.getBean(UserMapper.class);
        context.close();
        // Runs after the second context is closed, calling init on this test context's own bean.
        authenticationUtil.init();
    }

    @Test
    public void switchesDataSourceAndBack() throws Exception {
        // Only this thread's setting changes; ds1 must be listed under custom.datasource.names,
        // and clearing falls back to the default bootframe database.
        DynamicDataSourceContextHolder.setDataSourceType("ds1");
        assertEquals("jdbc:h2:mem:ds1", url());
        DynamicDataSourceContextHolder.clearDataSourceType();
        assertEquals("jdbc:h2:mem:bootframe", url());
    }

    @Test
    public void checksLogin() {
        userMapper.insert(user("alice", "138", "alice@a.com"));
        assertTrue(AuthenticationUtil.checkUserLogin("alice", "secret"));
        assertTrue(AuthenticationUtil.checkUserLogin("138", "secret"));
        assertTrue(AuthenticationUtil.checkUserLogin("alice@a.com", "secret"));
        assertFalse(AuthenticationUtil.checkUserLogin("alice", "wrong"));
        assertFalse(AuthenticationUtil.checkUserLogin("bob", "secret"));
        // A row with empty username, mobile and email now exists, so the false result below comes
        // from rejecting a blank login name, not from a missing match.
        userMapper.insert(user("", "", ""));
        assertFalse(AuthenticationUtil.checkUserLogin("", "secret"));
    }

    @Test
    public void commonMapperWorks() {
        assertEquals(2, userMapper.insertList(Arrays.asList(user("carol", "1", "c@a.com"), user("dave", "2", "d@a.com"))));
        QueryCondition queryCondition = new QueryCondition(User.class);
        queryCondition.andExcludeEmptyEqualTo(user("carol", "", ""));
        User carol = userMapper.selectByCondition(queryCondition).get(0);
        carol.setEmail("new@a.com");
        userMapper.updateByPrimaryKeySelective(carol);
        assertEquals("new@a.com", userMapper.selectByPrimaryKey(carol.getId()).getEmail());
        // Relies on insertList giving consecutive ids in list order: if carol got 7, dave got 8
        // and the string is 7,8.
        String ids = carol.getId() + "," + (carol.getId() + 1);
        assertEquals(2, userMapper.selectByIds(ids).size());
        assertEquals(2, userMapper.deleteByIds(ids));
    }

    @Test
    public void getsFirstUser() {
        User first = user("erin", "3", "e@a.com");
        userMapper.insert(first);
        userMapper.insert(user("frank", "4", "f@a.com"));
        // insert writes the generated id back into first, and getUser is expected to return the
        // earliest inserted row.
        assertEquals(first.getId(), userMapper.getUser().getId());
    }

    private String url() throws Exception {
        try (Connection connection = dataSource.getConnection()) {
            return connection.getMetaData().getURL();
        }
    }

    private static User user(String username, String mobile, String email) {
        User user = new User();
        user.setUsername(username);
        user.setMobile(mobile);
        user.setEmail(email);
        user.setPassword(SECRET);
        return user;
    }
}
