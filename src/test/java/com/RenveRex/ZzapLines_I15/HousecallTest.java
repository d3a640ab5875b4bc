package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import housecall.HousecallServer;
import org.junit.Test;

public class HousecallTest extends GameTestBase{
	// Runs frames until the housecall has come back, waiting for it in real time too.
	static void awaitHousecall(c_MyApp t_app) throws InterruptedException{
		for(int t_i=0;t_i<200 && t_app.m_GotURL==0;t_i++){
			Thread.sleep(10);
			frames(1);
		}
	}

	@Test
	public void theStandInsAnswerMarksTheGameOnline() throws Exception{
		HttpServer t_server=HousecallServer.start(Integer.getInteger("http.proxyPort"));
		try{
			c_MyApp t_app=launch();
			awaitHousecall(t_app);
			assertEquals("hello game "+bb_.g_GameNum,t_app.m_URLData);
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			t_server.stop(0);
		}
	}

	@Test
	public void withNoServerTheGameStaysOfflineAndGoesOn() throws Exception{
		c_MyApp t_app=launch();
		awaitHousecall(t_app);
		assertEquals(1,t_app.m_GotURL);
		assertEquals(-1,t_app.m_get_req.p_Status());
		assertEquals("",t_app.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
		frames(40);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
	}
}
