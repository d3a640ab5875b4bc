package com.RenveRex.ZzapLines_I15;

import android.os.Build;

class bb_{
	static float g_rawscrw;
	static float g_rawscrh;
	static float g_jscrw;
	static float g_jscrh;
	static float g_overscan;
	static int g_isOuya;
	static int g_DebugMode;
	static int g_iCadeControls;
	static int g_HasMusicStream;
	static int g_OnScreenControls;
	static int g_AccelerometerControls;
	static int g_J_On_Allow;
	static int g_J_On_Able;
	static int g_GameNum;
	// A name and a description for each game type, from the gentlest (type 1) to the hardest.
	static String[] g_MenuSet;
	// The last line is never shown: the credits take the line index modulo length-1.
	static String[] g_CreditText;
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
	public static int bbInit(){
		g_rawscrw=800.0f;
		g_rawscrh=480.0f;
		g_jscrw=0.0f;
		g_jscrh=0.0f;
		g_overscan=0.0f;
		g_isOuya=0;
		if(Build.MANUFACTURER.equalsIgnoreCase("OUYA")){
			g_isOuya=1;
		}
		g_DebugMode=0;
		g_iCadeControls=0;
		g_HasMusicStream=1;
		g_OnScreenControls=1;
		g_AccelerometerControls=1;
		g_J_On_Allow=1;
		g_J_On_Able=0;
		g_GameNum=15;
		g_MenuSet=new String[]{"Gentle","Slow spawns, long-lived emitters","Normal","Faster spawns, shorter emitters","Frantic","Spawns from the start, brief emitters"};
		g_CreditText=new String[]{"Zap the swarm with lightning","Lead them past the emitters","Touch, keys, pad or tilt","Thanks for playing!",""};
		bb_random.g_Seed=1234;
		bb_app.g_updateRate=60;
		bb_input.g_Reset();
		bb_audio.g_Reset();
		bb_asyncevent.g_Reset();
		return 0;
	}
}
