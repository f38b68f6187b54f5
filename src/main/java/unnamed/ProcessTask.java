package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Runs a prepared command to its end. The output, with the error stream merged into it, is read
 * to the end so that a full pipe can never block the process.
 */
public class ProcessTask {

	private final ProcessBuilder processBuilder;

	public ProcessTask(ProcessBuilder processBuilder, Context context) {
		this.processBuilder = processBuilder;
	}

	/** Returns once the process has exited, or at once if it cannot be started. */
	public void run() {
		try {
			Process process = processBuilder.redirectErrorStream(true).start();
			InputStream output = process.getInputStream();
			byte[] buffer = new byte[4096];
			while (output.read(buffer) != -1) {
			}
			process.waitFor();
		} catch (IOException e) {
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
