// Stand-in for the EpMedia library (not served): runs the ffmpeg command with the machine's ffmpeg
// on a worker thread.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class EpEditor {
    /**
     * cmd[0] is the word "ffmpeg" (callers add a trailing space). duration is in milliseconds; with
     * 0, as every caller passes, no progress is reported.
     */
    public static void execCmd(final String[] cmd, final long duration, final OnEditorListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] args = cmd.clone();
                args[0] = args[0].trim();
                boolean ok = false;
                try {
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    process.getOutputStream().close();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int at = line.indexOf("time=");
                        if (duration > 0 && at >= 0) {
                            try {
                                String[] hms = line.substring(at + 5).split(" ")[0].split(":");
                                double ms = (Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Double.parseDouble(hms[2])) * 1000;
                                listener.onProgress((float) Math.min(1, ms / duration));
                            } catch (RuntimeException e) {
                                // "time=N/A" and the like carry no progress
                            }
                        }
                    }
                    ok = process.waitFor() == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }).start();
    }
}
