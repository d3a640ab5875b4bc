package com.RenveRex.ZzapLines_I15;

import java.util.regex.Pattern;

class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	static final double R2D=180.0/Math.PI;
	// Thrown by error: it stops the game, and the loop that catches it finishes the Activity.
	static class c_Quit extends RuntimeException{
		c_Quit(String t_message){
			super(t_message);
		}
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
	public static void error(String t_err){
		throw new c_Quit(t_err);
	}
	public static int length(String[] t_array){
		return t_array.length;
	}
	// The separator is taken literally, and empty pieces, trailing ones too, are kept.
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	// A negative start counts from the end of the string.
	public static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(t_str.length()+t_from,0);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
}
