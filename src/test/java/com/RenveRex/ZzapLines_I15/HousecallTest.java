/*
 * Checks the game's startup housecall both with HousecallServer answering on the port in the
 * http.proxyPort system property and with nothing listening. Each test launches the game and polls
 * awaitHousecall until m_GotURL turns nonzero, and only then reads m_URLData and bb_.g_J_On_Able.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import housecall.HousecallServer;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers="w800dp-h480dp")
public class HousecallTest extends GameTestBase{
	// Runs frames until the housecall has come back, waiting for it in real time too.
	static void awaitHousecall(c_MyApp t_app) throws InterruptedException{
		// The answer comes over a real socket, so each round sleeps as well as running a frame.
		// The loop gives up after 200 rounds, about two seconds, even if m_GotURL is still 0, and
		// leaves the assertions to fail.
		for(int t_i=0;t_i<200 && t_app.m_GotURL==0;t_i++){
			Thread.sleep(10);
			frames(1);
		}
	}

	@Test
	public void theStandInsAnswerMarksTheGameOnline() throws Exception{
		// Integer.getInteger returns null when the property is unset, and unboxing null for
		// start(int) throws, so this test needs http.proxyPort set.
		HttpServer t_server=HousecallServer.start(Integer.getInteger("http.proxyPort"));
		try{
			c_MyApp t_app=launch();
			awaitHousecall(t_app);
			// The server echoes the request's gameID value after "hello game ", so the body must
			// carry bb_.g_GameNum exactly.
			assertEquals("hello game "+bb_.g_GameNum,t_app.m_URLData);
			assertEquals(1,bb_.g_J_On_Able);
			// The credits' last dial turns green.
			frames(80);
			tap(t_app,38.0f,416.0f);
			frames(30);
			tap(t_app,150.0f,225.0f);
			frames(30);
			assertEquals(1,t_app.m_CreditsOn);
			boolean t_green=false;
			for(int t_n=0;t_n<t_app.m_sprtup;t_n+=15){
				// m_sprt keeps 15 floats per drawn entry, which is why the step is 15. Any entry
				// with -3716 first and 96 and 160 at offsets 10 and 11 passes.
				t_green|=t_app.m_sprt[t_n]==-3716.0f && t_app.m_sprt[t_n+10]==96.0f && t_app.m_sprt[t_n+11]==160.0f;
			}
			assertTrue(t_green);
		}finally{
			t_server.stop(0);
		}
	}

	@Test
	public void withNoServerTheGameStaysOfflineAndGoesOn() throws Exception{
		c_MyApp t_app=launch();
		awaitHousecall(t_app);
		assertEquals(1,t_app.m_GotURL);
		// A finished request with status -1 and empty data is what the offline case must leave
		// behind.
		assertEquals(-1,t_app.m_get_req.p_Status());
		assertEquals("",t_app.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
		frames(40);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
	}
}
