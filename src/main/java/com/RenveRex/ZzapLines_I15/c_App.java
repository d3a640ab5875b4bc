/*
 * Base app with empty lifecycle hooks; constructing one through m_App_new registers it as
 * bb_app.g_app, which the Activity's loop calls.
 */
package com.RenveRex.ZzapLines_I15;

class c_App{
	public final c_App m_App_new(){
		bb_app.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
