/*
 * Wraps SoundPool for effects and MediaPlayer for a single music track. g_Reset builds a pool of
 * 32 streams and 33 channel slots, each remembering its stream id, its volume (1 by default) and
 * its pan. g_PlaySound stops whatever the channel holds, starts the sound and applies the
 * channel's stored volume and pan, so settings made before a play carry over to it. Music is
 * loaded from an asset, prepared synchronously and started, and stopping it releases the player.
 */
package com.RenveRex.ZzapLines_I15;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import java.io.IOException;
import java.util.Arrays;

class bb_audio{
	static SoundPool g_pool;
	// The stream playing on each channel, 0 when none.
	static int[] g_streams;
	static float[] g_volumes;
	static float[] g_pans;
	static MediaPlayer g_music;
	static int g_Reset(){
		g_StopMusic();
		if(g_pool!=null){
			g_pool.release();
		}
		// 32 streams may sound at once; channels are indexed 0..32.
		g_pool=new SoundPool(32,AudioManager.STREAM_MUSIC,0);
		g_streams=new int[33];
		g_volumes=new float[33];
		g_pans=new float[33];
		Arrays.fill(g_volumes,1.0f);
		return 0;
	}
	public static c_Sound g_LoadSound(String t_path){
		try{
			AssetFileDescriptor t_fd=bb_app.g_activity.getAssets().openFd(t_path);
			c_Sound t_sound=(new c_Sound()).m_Sound_new(g_pool.load(t_fd,1));
			t_fd.close();
			return t_sound;
		}catch(IOException t_e){
			return null;
		}
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_StopChannel(t_channel);
		// Flag bit 1 loops forever (-1), otherwise the sound plays once. The pool returns 0 when
		// it cannot play, which g_StopChannel treats as an empty channel.
		g_streams[t_channel]=g_pool.play(t_sound.m_id,1.0f,1.0f,0,(t_flags&1)!=0?-1:0,1.0f);
		return g_UpdateVolume(t_channel);
	}
	public static int g_StopChannel(int t_channel){
		if(g_streams[t_channel]!=0){
			g_pool.stop(g_streams[t_channel]);
			g_streams[t_channel]=0;
		}
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_pool.setRate(g_streams[t_channel],t_rate);
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_volumes[t_channel]=t_volume;
		return g_UpdateVolume(t_channel);
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_pans[t_channel]=t_pan;
		return g_UpdateVolume(t_channel);
	}
	// Pan -1 is all left and 1 all right; the other side is lowered toward it.
	static int g_UpdateVolume(int t_channel){
		float t_pan=g_pans[t_channel];
		// Example: volume 0.8 with pan 0.5 gives left 0.8*min(1,0.5)=0.4 and right
		// 0.8*min(1,1.5)=0.8.
		g_pool.setVolume(g_streams[t_channel],g_volumes[t_channel]*Math.min(1.0f,1.0f-t_pan),g_volumes[t_channel]*Math.min(1.0f,1.0f+t_pan));
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_StopMusic();
		try{
			AssetFileDescriptor t_fd=bb_app.g_activity.getAssets().openFd(t_path);
			MediaPlayer t_player=new MediaPlayer();
			t_player.setDataSource(t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength());
			t_fd.close();
			t_player.setLooping((t_flags&1)!=0);
			// prepare blocks until the data is ready; g_music is set only after start, so on
			// failure it stays null.
			t_player.prepare();
			t_player.start();
			g_music=t_player;
		}catch(IOException t_e){
			bb_std_lang.print("Music "+t_path+" not played: "+t_e.getMessage());
		}
		return 0;
	}
	public static int g_StopMusic(){
		if(g_music!=null){
			g_music.release();
			g_music=null;
		}
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_music!=null && g_music.isPlaying()){
			g_music.pause();
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_music!=null && !g_music.isPlaying()){
			g_music.start();
		}
		return 0;
	}
}
