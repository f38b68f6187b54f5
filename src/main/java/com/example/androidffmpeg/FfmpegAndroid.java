package com.example.androidffmpeg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import unnamed.ProcessTask;
import unnamed.ResourceCopier;

/**
 * Activity that holds the path of the ffmpeg binary and builds ffmpeg command lines. prepareBinary
 * must run before overlayWatermark, or ffmpegPath is still null.
 */
public class FfmpegAndroid extends Activity {

	private File ffmpeg;
	private String ffmpegPath;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.activity_main);
	
	}
	
	private List<String> cmd;
	
	/**
	 * Loops the input at 2 frames per second and overlays the watermark, scaled to WIDTH x HEIGHT,
	 * at the top-left corner 0:0.
	 */
	public void overlayWatermark(Context context,int WIDTH,int HEIGHT,
			String FILE_PATH_WATERMARK, String inputFilePath, String outputFilePath) {
		cmd = new LinkedList<>();
		cmd.add(ffmpegPath);         /* FFMPEG binary in the cache dir */
		cmd.add("-y");   /* overwrite output files */
		cmd.add("-loop");         /* input loop option */
		cmd.add("0");
		cmd.add("-r");         /* input frame rate */
		cmd.add("2");
		cmd.add("-i");           /* the input file */
		cmd.add(inputFilePath);
		
		cmd.add("-vf");
		cmd.add("movie=" + FILE_PATH_WATERMARK + ",scale="+WIDTH +":"+HEIGHT+" [watermark];[in][watermark] " + "overlay=0:0 [out]");          /* the watermark */
		cmd.add("-qscale");
		cmd.add("1");
		
		cmd.add("-r");
		cmd.add("2");
		
		/*
		 *  -qscale 1 : output quality
		 *  -r 2 : frame rate of the output file
		 */
		cmd.add(outputFilePath);
		runCommand(context);
	}

	/**
	 * Runs whatever list was last stored in cmd, so a command method must fill cmd before calling
	 * this.
	 */
	public void runCommand(Context context) {
		ProcessTask ffmpegtask = createProcessTask(cmd, context);
		
		ffmpegtask.run();		
	}

	public ProcessTask createProcessTask(List<String> cmd, Context context) {
		return new ProcessTask(new ProcessBuilder(cmd), context);
	}
	
	/* copies the ffmpeg binary into the cache dir if missing and makes it executable */
	public void prepareBinary(Context context) {
		ffmpeg=new File(context.getCacheDir(), "ffmpeg");
		ffmpegPath =ffmpeg.toString();
		
		// Copies only when the file is missing; an existing file is kept as it is.
		if (!ffmpeg.exists()) {
			/* create a file at the specified path if not exists already */
			try {
				ffmpeg.createNewFile();
			} catch (IOException e) {
			}
			
				String osArch = System.getProperty("os.arch");
				/*
				 * copies the binary from the raw resources,
				 * selected according to the device's arch
				 */
				if (osArch.contains("arm")) {
					ResourceCopier.copyRawResource(context, R$raw.ffmpeg, ffmpeg);
				} else if (osArch.contains("x86") || osArch.contains("i686")) {
					ResourceCopier.copyRawResource(context, R$raw.ffmpeg_x86, ffmpeg);
				} else {
					ResourceCopier.copyRawResource(context, R$raw.ffmpeg, ffmpeg);
				}
		}
		
		// Runs on every call, so a file copied earlier regains execute permission.
		ffmpeg.setExecutable(true);
		
	}



}
