/*
 * Growable list of strings, usable after m_StringStack_new2; p_Join puts the separator only
 * between items, e.g. a and b with "|" give a|b.
 */
package com.RenveRex.ZzapLines_I15;

import java.util.ArrayList;

class c_StringStack{
	ArrayList<String> m_data=null;
	public final c_StringStack m_StringStack_new2(){
		m_data=new ArrayList<String>();
		return this;
	}
	public final int p_Push7(String t_value){
		m_data.add(t_value);
		return 0;
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,m_data);
	}
}
