/*
 * Holds the id that SoundPool.load returned, which g_PlaySound plays.
 */
package com.RenveRex.ZzapLines_I15;

class c_Sound{
	int m_id=0;
	public final c_Sound m_Sound_new(int t_id){
		m_id=t_id;
		return this;
	}
}
