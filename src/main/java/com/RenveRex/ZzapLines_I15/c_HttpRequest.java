/*
 * Runs one HTTP request on its own thread: p_Send starts the thread, and run opens the URL with
 * the stored method. It reads the status, then the body as UTF-8, taken from the error stream for
 * statuses of 400 and above, and finally queues itself in bb_asyncevent. Any IOException leaves
 * status -1 and an empty body.
 */
package com.RenveRex.ZzapLines_I15;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class c_HttpRequest implements Runnable{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	int m_status=-1;
	String m_response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_req,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_req;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	// Sends in the background; bb_asyncevent hands the finished request to m_onComplete.
	public final int p_Send(){
		new Thread(this).start();
		return 0;
	}
	public final void run(){
		try{
			HttpURLConnection t_connection=(HttpURLConnection)new URL(m_url).openConnection();
			t_connection.setRequestMethod(m_method);
			m_status=t_connection.getResponseCode();
			InputStream t_stream=m_status<400?t_connection.getInputStream():t_connection.getErrorStream();
			ByteArrayOutputStream t_body=new ByteArrayOutputStream();
			if(t_stream!=null){
				t_stream.transferTo(t_body);
				t_stream.close();
			}
			m_response=t_body.toString("UTF-8");
		}catch(IOException t_e){
			m_status=-1;
			m_response="";
		}
		bb_asyncevent.g_Finished(this);
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
}
