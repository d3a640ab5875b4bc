package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	public final int p_Game(){
       //Clear the background
		this.p_DoBG(0,0,0, 1.0f);
		//Smooth the scroll
        float dx=(m_scrx-m_aimx)/8.0f;
        float dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=dx;
        m_scry-=dy;
        this.p_ResetDraw();
		this.p_DoStars(-0.3f,0.0f);
        //--
        this.p_AnalogueControl();
        //--
		this.p_ResetDraw();
		float speed=0.4f;
        // Position moves by the previous frame's velocity before this frame's input is added.
        m_plr[1]=m_plr[1]+m_plr[3]*speed;
        m_plr[2]=m_plr[2]+m_plr[4]*speed;
        m_plr[3]=m_plr[3]+m_ControlX*0.5f;
        m_plr[4]=m_plr[4]+m_ControlY*0.5f;
		// m_s is shared scratch space; here it is the velocity cap of 8 on each axis.
		m_s=8;
        if (m_plr[3]>m_s){m_plr[3]=m_s;}
        if (m_plr[3]<-m_s){m_plr[3]=-m_s;}
        if (m_plr[4]>m_s){m_plr[4]=m_s;}
        if (m_plr[4]<-m_s){m_plr[4]=-m_s;}
        // With the stick near centre, velocity decays by 0.4 per frame and is clamped at zero so
        // it cannot flip sign.
        if (bb_math.g_Abs2(m_ControlX)<0.2f){
           if(m_plr[3]>0.0f){m_plr[3]=m_plr[3]-speed;if(m_plr[3]<0.0f){m_plr[3]=0.0f;}}
           if(m_plr[3]<0.0f){m_plr[3]=m_plr[3]+speed;if(m_plr[3]>0.0f){m_plr[3]=0.0f;}}
        }
        if (bb_math.g_Abs2(m_ControlY)<0.2f){
           if(m_plr[4]>0.0f){m_plr[4]=m_plr[4]-speed;if(m_plr[4]<0.0f){m_plr[4]=0.0f;}}
           if(m_plr[4]<0.0f){m_plr[4]=m_plr[4]+speed;if(m_plr[4]>0.0f){m_plr[4]=0.0f;}}
        }
        // Walls sit 32 px inside the screen, and hitting one sends the player back at half speed.
        if (m_plr[1]<32.0f){m_plr[1]=32.0f;m_plr[3]=(bb_math.g_Abs2(m_plr[3])*0.5f);}
        if (m_plr[2]<32.0f){m_plr[2]=32.0f;m_plr[4]=(bb_math.g_Abs2(m_plr[4])*0.5f);}
        if (m_plr[1]>bb_.g_jscrw-32.0f){m_plr[1]=bb_.g_jscrw-32.0f;m_plr[3]=-bb_math.g_Abs2(m_plr[3])*0.5f;}
        if (m_plr[2]>bb_.g_jscrh-32.0f){m_plr[2]=bb_.g_jscrh-32.0f;m_plr[4]=-bb_math.g_Abs2(m_plr[4])*0.5f;}
//Draw the player
        m_s=bb_app.g_Millisecs()/40;
        // The animation advances every 40 ms through 6 frames, sprites 9 to 14. The clamps cover a
        // negative remainder.
        m_s=m_s%6;
        if (m_s<0){m_s=0;}
        if (m_s>5){m_s=5;}
        if (m_plr[7]>0.0f){this.p_DrawImg(1,m_plr[1],m_plr[2], m_s+9);}
        
//Draw the recovery effect after a hit
        if (m_plr[8]>0.0f && m_plr[7]>0.0f){
           m_plr[8]=m_plr[8]-1.0f;
           this.p_SetRot(bb_app.g_Millisecs()/8.0f);
           this.p_SetSize(0.8f+m_plr[8]/120.0f,-3717.0f);
           this.p_DrawImg(1,m_plr[1],m_plr[2], 32.0f);
           this.p_SetRot(-(bb_app.g_Millisecs()/5.0f));
           this.p_SetSize(1.0f+m_plr[8]/120.0f,-3717.0f);
           this.p_DrawImg(1,m_plr[1],m_plr[2], 32.0f);
           this.p_SetRot(bb_app.g_Millisecs()/3.0f);
           this.p_SetSize(1.2f+m_plr[8]/120.0f,-3717.0f);
           this.p_DrawImg(1,m_plr[1],m_plr[2], 32.0f);
        }
        
//Update and draw the grid entries
        this.p_Trundle();
        // Reseeding from the clock means every frame inside the same 70 ms window draws the same
        // run of random numbers.
        bb_random.g_Seed=(bb_app.g_Millisecs()/70);
        this.p_ResetDraw();
        // There are 251 entries of 10 floats (2510 of 2560). Slot 0 is the type and is live when
        // >0, 1-2 are position, 3-4 are velocity, 5-6 are angle and spin, and 7-8 are animation
        // phase and speed.
        for(m_n=0;m_n<=250;m_n++){
            m_i=m_n*10;
            if(m_grid[m_i]>0.0f){
               //This is a live grid entry, so move it
               m_grid[m_i+1]=m_grid[m_i+1]+m_grid[m_i+3];
               m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
               m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6])%360.0f;
               m_grid[m_i+7]=(m_grid[m_i+7]+m_grid[m_i+8])%4.0f;
               //Steer towards the player
               if (m_plr[1]<m_grid[m_i+1]){m_grid[m_i+3]=m_grid[m_i+3]-bb_random.g_Rnd2(0.02f,0.07f);}
               if (m_plr[2]<m_grid[m_i+2]){m_grid[m_i+4]=m_grid[m_i+4]-bb_random.g_Rnd2(0.02f,0.07f);}
               if (m_plr[1]>m_grid[m_i+1]){m_grid[m_i+3]=m_grid[m_i+3]+bb_random.g_Rnd2(0.02f,0.07f);}
               if (m_plr[2]>m_grid[m_i+2]){m_grid[m_i+4]=m_grid[m_i+4]+bb_random.g_Rnd2(0.02f,0.07f);}
               m_s=3;
               if (m_grid[m_i+3]<-m_s){m_grid[m_i+3]=-m_s;}
               if (m_grid[m_i+3]>m_s){m_grid[m_i+3]=m_s;}
               if (m_grid[m_i+4]<-m_s){m_grid[m_i+4]=-m_s;}
               if (m_grid[m_i+4]>m_s){m_grid[m_i+4]=m_s;}
               //Draw sprite
               m_s=(int)(m_grid[m_i+7]);
               this.p_SetRot(m_grid[m_i+5]);
               m_s=m_s%4;
               if (m_s<0){m_s=m_s+4;}
               // This picks the sprite as phase + type*4 + 12. For type 1, phase 2 it is 18.
               m_s=(int)(m_s+(m_grid[m_i]*4.0f)+12.0f);
               this.p_SetSize(1.0f,-3717.0f);
               this.p_Alpha(0.95f);
               this.p_DrawImg(1,m_grid[m_i+1],m_grid[m_i+2], m_s);
               this.p_SetSize(1.2f,-3717.0f);
               this.p_Alpha(0.2f);
               this.p_DrawImg(1,m_grid[m_i+1],m_grid[m_i+2], m_s);
               //Check collision
               if (bb_math.g_Abs2((m_grid[m_i+1]+2000.0f)-(m_plr[1]+2000.0f))<16.0f){
                  if (bb_math.g_Abs2((m_grid[m_i+2]+2000.0f)-(m_plr[2]+2000.0f))<16.0f){
                     // Hits only count while energy remains and the recovery timer from the last
                     // hit has run out.
                     if (m_plr[7]>0.0f && m_plr[8]<1.0f){
                    	//Remove this entry
                        m_grid[m_i]=0.0f;
                        //Decrement energy
                        m_plr[7]=m_plr[7]-3.0f;
                        // This is 150 frames of recovery. The effect above shrinks as it counts
                        // down: 150/120 adds 1.25 to each ring's size at the start.
                        m_plr[8]=150.0f;
                        if (m_plr[7]>0.0f){this.p_PlaySFX(2,1.0f,1.0f,0.0f);}
                        if (m_plr[7]<1.0f) {
                        	this.p_PlaySFX(3,1.0f,1.0f,0.0f);
                        	//Stop the music
                            this.p_StopTune();
                        }
                        //Add debris
                        m_e=0;
                        // Each ring has 16 particles 22.5 degrees apart. The second ring is offset
                        // half a step and is slower.
                        while(m_e<=15){
                           this.p_ThrowParticle(m_plr[1],m_plr[2], 1, this.p_Rand(1.0f, 3.0f),22.5f*m_e, bb_random.g_Rnd2(6.0f,8.0f));
                           this.p_ThrowParticle(m_plr[1],m_plr[2], 1, this.p_Rand(1.0f, 3.0f),11.25f+(m_e*22.5f), bb_random.g_Rnd2(2.0f,4.0f));
                           m_e=m_e+1;
                        }//endwhile
                     }//endif - energy
                  }//endif - collision y
               }//endif - collision x
            }//endif - live
        }//endfor
//--
//Draw the emitters and their lines
        this.p_ResetDraw();
        // Emitters use m_plr from n*10+100, i.e. 110 to 209. Offset 0 is life left, 1-2 position,
        // 5 sound timer, 7 flash, 8 base angle and 9 total life.
        for(m_n=1;m_n<=10;m_n++){
           m_r=(int)(bb_random.g_Rnd2(0.0f,5.0f));
           m_i=m_n*10+100;
           if (m_plr[m_i]>0.0f){
               dx=m_plr[m_i+1];
               dy=m_plr[m_i+2];
               m_plr[m_i]=m_plr[m_i]-1.0f;
               // This gives the frame from the life left. With 400 total and 100 left it is
               // 100*8/400 = 2, reversed to frame 5, so frames run 0 to 7 as the emitter ages.
               m_s=(int)(m_plr[m_i]*8.0f/m_plr[m_i+9]);
               if (m_s<0){m_s=0;}
               if (m_s>7){m_s=7;}
               m_s=7-m_s;
               //Draw
               this.p_ResetDraw();
               float rot=(m_plr[m_i+9]-m_plr[m_i])/4.0f;
               rot+=m_plr[m_i+8];
               this.p_SetRot(rot);
               this.p_DrawImg(1,dx,dy, m_s);
               if (m_plr[m_i+7]>0.0f){
                    this.p_SetSize(m_plr[m_i+7]/40.0f,-3717.0f);
                    this.p_SetRot(16.0f*rot);
                    this.p_DrawImg(85, dx, dy, 2.0f);
               }
               m_plr[m_i+7]=m_plr[m_i+7]-1.0f;
               //A faint spinning overlay
               this.p_Alpha(0.15f);
               this.p_SetSize(0.75f,-3717.0f);
               this.p_SetRot(-(4.0f*rot));
               this.p_DrawImg(85, dx, dy, 3.0f);
               this.p_Alpha(1.0f);
               float fx=m_plr[m_i+9]/8.0f;
               // fx is an eighth of the lifetime, so this sprite turns 8 full circles over the
               // emitter's life.
               this.p_SetRot((m_plr[m_i]/fx)*360.0f+rot);
               this.p_DrawImg(1,dx,dy, 8.0f);
               dx-=m_plr[1];
               dy-=m_plr[2];
               //Get angle and distance to the player
               float ang=(float)(Math.atan2(-dx, dy)*bb_std_lang.R2D);
               float dist=(float)Math.sqrt(dx*dx+dy*dy);
               // Moving beyond 90 px clears the sound timer, so coming back into range replays the
               // start sound. While in range the timer counts frames, and after 20 frames each
               // frame has a one-in-three chance to crackle and restart it.
               if (dist>90.0f){m_plr[m_i+5]=0.0f;}
               if (dist>4.0f && dist<90.0f && m_plr[7]>0.0f){
                  if (m_plr[m_i+5]==0.0f){
                    m_plr[m_i+5]=1.0f;
                    this.p_PlaySFX(11,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                  }
                  if (m_plr[m_i+5]>0.0f){
                     m_plr[m_i+5]=m_plr[m_i+5]+1.0f;
                     if (m_plr[m_i+5]>20.0f && bb_random.g_Rnd2(0.0f, 3.0f)<1.0f){
                        m_plr[m_i+5]=1.0f;
                        this.p_PlaySFX(this.p_Rand(12.0f, 13.0f),bb_random.g_Rnd2(0.7f,1.3f),0.5f,0.0f);
                     }
                  }
                  dx=m_plr[m_i+1];
                  dy=m_plr[m_i+2];
                  float fx2=dx;
                  float fy2=dy;
                  //Offset perpendicular to the line direction
                  fx=(float)Math.sin((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                  float fy=-(float)Math.cos((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                  this.p_ResetDraw();
                  //Jagged line towards the player, then on past it
                  m_m=0;
                  while(m_m<=14){
                    m_s=6;
                    if (m_m>8){m_s=10;}
                    rot=this.p_Rand(-m_s, m_s)*3;
                    dx+=(float)Math.sin((ang+rot)*bb_std_lang.D2R)*(dist/9.0f);
                    dy-=(float)Math.cos((ang+rot)*bb_std_lang.D2R)*(dist/9.0f);
                    // Nine steps of dist/9 would reach the player, so the ninth point (m_m==8)
                    // snaps onto the player exactly. The six points after it carry on past with
                    // wider jitter.
                    if (m_m==8){dx=m_plr[1]; dy=m_plr[2];}
                    this.p_SetCol(0.0f,bb_random.g_Rnd2(40.0f,120.0f),bb_random.g_Rnd2(200.0f,255.0f),bb_random.g_Rnd2(0.5f,0.8f));
                    this.p_Line(fx2-1.5f*fx, fy2-1.5f*fy, dx-1.5f*fx, dy-1.5f*fy);
                    this.p_Line((1.5f*fx)+fx2, (1.5f*fy)+fy2, (1.5f*fx)+dx, (1.5f*fy)+dy);
                    this.p_SetCol(100.0f,bb_random.g_Rnd2(100.0f,180.0f),bb_random.g_Rnd2(220.0f,255.0f),bb_random.g_Rnd2(0.7f,0.9f));
                    this.p_Line(fx2-0.75f*fx, fy2-0.75f*fy, dx-0.75f*fx, dy-0.75f*fy);
                    this.p_Line((0.75f*fx)+fx2, (0.75f*fy)+fy2, (0.75f*fx)+dx, (0.75f*fy)+dy);
                    this.p_SetCol(180.0f,bb_random.g_Rnd2(200.0f,220.0f),bb_random.g_Rnd2(240.0f,255.0f),bb_random.g_Rnd2(0.9f,1.0f));
                    this.p_Line(fx2, fy2, dx, dy);
                    //Check collision
                    for(m_e=0;m_e<=250;m_e++){
                       if(m_grid[m_e*10]>0.0f){
                          if (bb_math.g_Abs2((m_grid[(m_e*10)+1]+2000.0f)-(2000.0f+dx))<8.0f){
                             if (bb_math.g_Abs2((m_grid[(m_e*10)+2]+2000.0f)-(2000.0f+dy))<8.0f){
                                 //Remove this entry
                                 m_grid[m_e*10]=0.0f;
                                 //Award points
                                 this.p_Gimme(5,m_grid[(m_e*10)+1], m_grid[(m_e*10)+2]);
                                 //Add debris
                                 this.p_PlaySFX(this.p_Rand(4.0f, 10.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                                 for(m_t=0;m_t<=3;m_t++){
                                    this.p_ThrowParticle(m_grid[(m_e*10)+1],m_grid[(m_e*10)+2], 1, this.p_Rand(1.0f, 9.0f),m_t*90, bb_random.g_Rnd2(10.0f,15.0f));
                                 }
                             }
                          }
                       }
                    }
                    fx2=dx;
                    fy2=dy;
                    m_m=m_m+1;
                  }//endwhile
                  //Second line, in the opposite direction
                  dx=m_plr[m_i+1];
                  dy=m_plr[m_i+2];
                  fx2=dx;
                  fy2=dy;
                  fx=(float)Math.sin((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                  fy=-(float)Math.cos((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                    for(m_m=0;m_m<=10;m_m++){
                        m_s=12;
                        rot=this.p_Rand(-m_s, m_s)*3;
                        dx+=(float)Math.sin((ang+rot+180.0f)*bb_std_lang.D2R)*(dist/9.0f);
                        dy-=(float)Math.cos((ang+rot+180.0f)*bb_std_lang.D2R)*(dist/9.0f);
                        this.p_SetCol(bb_random.g_Rnd2(200.0f,255.0f),bb_random.g_Rnd2(40.0f,120.0f),0.0f,bb_random.g_Rnd2(0.5f,0.8f));
                        this.p_Line(fx2-1.5f*fx, fy2-1.5f*fy, dx-1.5f*fx, dy-1.5f*fy);
                        this.p_Line((1.5f*fx)+fx2, (1.5f*fy)+fy2, (1.5f*fx)+dx, (1.5f*fy)+dy);
                        this.p_SetCol(bb_random.g_Rnd2(220.0f,255.0f),bb_random.g_Rnd2(100.0f,180.0f),100.0f,bb_random.g_Rnd2(0.7f,0.9f));
                        this.p_Line(fx2-0.75f*fx, fy2-0.75f*fy, dx-0.75f*fx, dy-0.75f*fy);
                        this.p_Line((0.75f*fx)+fx2, (0.75f*fy)+fy2, (0.75f*fx)+dx, (0.75f*fy)+dy);
                        this.p_SetCol(bb_random.g_Rnd2(240.0f,255.0f),bb_random.g_Rnd2(200.0f,220.0f),180.0f,bb_random.g_Rnd2(0.9f,1.0f));
                        this.p_Line(fx2, fy2, dx, dy);
                        //Collision
                        for(m_e=0;m_e<=250;m_e++){
                           if(m_grid[m_e*10]>0.0f){
                              if (bb_math.g_Abs2((m_grid[(m_e*10)+1]+2000.0f)-(2000.0f+dx))<8.0f){
                                 if (bb_math.g_Abs2((m_grid[(m_e*10)+2]+2000.0f)-(2000.0f+dy))<8.0f){
                                     //Remove this entry
                                     m_grid[m_e*10]=0.0f;
                                     //Award points
                                     this.p_Gimme(15,m_grid[(m_e*10)+1], m_grid[(m_e*10)+2]);
                                     //Add debris
                                     this.p_PlaySFX(this.p_Rand(4.0f, 10.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                                     for(m_t=0;m_t<=3;m_t++){
                                        this.p_ThrowParticle(m_grid[(m_e*10)+1],m_grid[(m_e*10)+2], 1, this.p_Rand(1.0f, 9.0f),m_t*90, bb_random.g_Rnd2(10.0f,15.0f));
                                     }
                                 }
                              }
                           }
                        }
                        fx2=dx;
                        fy2=dy;
                    }//endfor
               }//endif 4<d<90
           }//endif >0
        }//endfor
//--
        //The player is out of energy
        if (m_plr[7]<1.0f){
            m_EndofGame=1;
        }
//--
        // Do particles
        this.p_DoParticles();
//--
//Draw the HUD
    //Smooth score
    m_ShowScore-=(m_ShowScore-m_Score)/6;
    if (bb_math.g_Abs(m_ShowScore-m_Score)<6){m_ShowScore=m_Score;}
    if(m_ScreenshotMode==0){
       this.p_ResetDraw();
       m_y=32;
       this.p_SetCol(255.0f,255.0f,255.0f,0.5f);
       this.p_Rect(bb_.g_jscrw/2.0f-101.0f,m_y-1, 202.0f, 10.0f);
       this.p_SetCol(0.0f,0.0f,0.0f,0.3f);
       this.p_Rect(bb_.g_jscrw/2.0f-100.0f,m_y, 200.0f, 8.0f);
       if (m_plr[7]>0.0f){
           this.p_SetCol(0.0f,255.0f,0.0f,0.6f);
           // The bar is 200 px wide and each energy point is 20 px, so 10 energy fills it.
           this.p_Rect(bb_.g_jscrw/2.0f-100.0f,m_y, m_plr[7]*20.0f, 8.0f);
       }
//------
       this.p_ResetDraw();
       this.p_SetCol(100.0f,255.0f,100.0f,0.8f);
       this.p_SetSize(2.0f,-3717.0f);
       this.p_Text(bb_.g_jscrw/2.0f,28.0f,this.p_rstr(m_ShowScore, 8, "0"), 1.0f, 1.0f, 0);
       //Print the closest high score
       this.p_ResetDraw();
       this.p_SetCol(255.0f,255.0f,100.0f,0.8f);
       m_a=10;
       // The high table holds 10 ranks per game type from (m_GameType-1)*10, so m_GameType must be
       // at least 1. Because the loop counts down, the last match is the best rank the score beats
       // or finds empty, and the entry one place above it is shown as the target.
       m_b=m_High[((m_GameType-1)*10)+9];
       for(m_m=9;m_m>=1;m_m--){
           if(m_Score>m_High[((m_GameType-1)*10)+m_m] || m_High[((m_GameType-1)*10)+m_m]==0){
               m_a=m_m-1;
               m_b=m_High[((m_GameType-1)*10) + (m_m-1)];
           }
       }
       this.p_SetSize(1.0f,-3717.0f);
       this.p_Text(bb_.g_jscrw/2.0f,10.0f,this.p_Nth(m_a+1)+" "+this.p_rstr(m_b, 8, "0"), 1.0f, 1.0f, 0);
    }
//------
    return 0;
	}
	int m_GameType=0;
    int m_n=0;
    int[] m_High=new int[150];
    int m_b=0;
    int m_r=0;
    int m_a=0;
    int m_ScreenshotMode=0;
    int m_t=0;
    int m_s=0;
    int m_m=0;
    int m_y=0;
    int m_e=0;
    float[] m_plr=new float[512];
    int m_Score=0;
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_scry=0.0f;
    float m_aimy=0.0f;
    float m_ControlX=0.0f;
    float m_ControlY=0.0f;
    float[] m_grid=new float[2560];
    int m_i=0;
    int m_EndofGame=0;
    int m_ShowScore=0;
}
