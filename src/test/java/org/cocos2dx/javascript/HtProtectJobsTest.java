/*
 * Drives HtProtectManager as the game would and reads its answers from the scripts the game is
 * handed. Token replies are read through await, which keeps idling the looper and polling for up
 * to five seconds. The assertions rely on HTProtect as it is on the test path. It accepts any
 * non-empty product id and builds each token from the product id plus a random UUID. It refuses
 * role info without a role id.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.args;
import static org.cocos2dx.javascript.AppActivityTest.await;
import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tormenix.tuitui.config.GameRoleInfo;
import com.tormenix.tuitui.security.HtProtectManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The anti-cheat jobs: init at start, then the game's calls. */
@RunWith(RobolectricTestRunner.class)
public class HtProtectJobsTest {
    @After
    public void restore() {
        // Role values are static and persist between tests, so the product id and role id go back
        // to their start values.
        GameRoleInfo.setProductId("htprotect-product-id");
        GameRoleInfo.setRoleId("");
    }

    @Test
    public void initThenTokensForGameAndClick() throws Exception {
        start();
        assertTrue(scripts().contains("setHTInit(\"1\");"));
        // 0 asks for the game's token and 1 for a click token, and each answers through its own
        // script function.
        HtProtectManager.requestToken(0);
        String token = args(await("setHTToken")).getString(0);
        HtProtectManager.requestToken(1);
        String clickToken = args(await("setHTClickToken")).getString(0);
        assertTrue(token.startsWith("htprotect-product-id"));
        // Each token has its own random part, so the two differ even though both start with the
        // product id.
        assertNotEquals(token, clickToken);
    }

    @Test
    public void roleInfoAsksForTokenAndWorksAgainAfterLogOut() throws Exception {
        start();
        GameRoleInfo.setRoleId("role-1");
        GameRoleInfo.setRoleName("Hero");
        GameRoleInfo.setGameJson("{\"level\":3}");
        assertEquals(0, HtProtectManager.setRoleInfo());
        assertNotNull(await("setHTToken"));
        // After logOut the role info can be set again and asks for a new token; the log reset
        // makes await find only that second reply.
        HtProtectManager.logOut();
        ShadowLog.reset();
        assertEquals(0, HtProtectManager.setRoleInfo());
        assertNotNull(await("setHTToken"));
    }

    @Test
    public void failuresReachTheGame() throws Exception {
        // An empty product id makes init fail, which the game hears as setHTInit("0"); a
        // click-token request then gets setHTClickNotOk with an empty argument.
        GameRoleInfo.setProductId("");
        start();
        assertTrue(scripts().contains("setHTInit(\"0\");"));
        HtProtectManager.requestToken(1);
        assertEquals("setHTClickNotOk(\"\");", await("setHTClickNotOk"));

        GameRoleInfo.setProductId("htprotect-product-id");
        start();
        // Init now succeeds, but the role id is still empty, so setRoleInfo returns a non-zero
        // code and the game is sent no setHTToken.
        assertNotEquals(0, HtProtectManager.setRoleInfo());
        assertNull(await("setHTToken"));
    }
}
