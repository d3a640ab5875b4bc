/*
 * Hands finished background requests to the game thread: request threads append under the class
 * lock, and g_UpdateAsyncEvents swaps in a fresh list under that lock, then runs each callback
 * outside it, so callbacks can start new requests.
 */
package com.RenveRex.ZzapLines_I15;

import java.util.ArrayList;

class bb_asyncevent{
	// Requests finished in the background, waiting for the game's thread.
	static ArrayList<c_HttpRequest> g_finished;
	static int g_Reset(){
		g_finished=new ArrayList<c_HttpRequest>();
		return 0;
	}
	static synchronized int g_Finished(c_HttpRequest t_request){
		g_finished.add(t_request);
		return 0;
	}
	public static int g_UpdateAsyncEvents(){
		ArrayList<c_HttpRequest> t_done;
		synchronized(bb_asyncevent.class){
			t_done=g_finished;
			g_finished=new ArrayList<c_HttpRequest>();
		}
		for(c_HttpRequest t_request:t_done){
			t_request.m_onComplete.p_OnHttpRequestComplete(t_request);
		}
		return 0;
	}
}
