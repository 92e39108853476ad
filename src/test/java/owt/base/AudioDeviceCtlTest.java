/*
 * Checks with a counting recording delegate that two controllers share one recorder. Each
 * controller is created from its own OwtSessionConfig. The delegate's startRecording runs once
 * when both controllers start. Its stopRecording runs only when the last controller stops.
 */
package owt.base;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/**
 * Recording is shared by the audio device controllers of all sessions: the engine's recorder
 * starts with the first and stops with the last.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDeviceCtlTest {
    /**
     * Index 0 counts delegate startRecording calls and index 1 counts stopRecording calls. They
     * sit in an array so the anonymous delegate can change them.
     */
    private final int[] startsAndStops = new int[2];

    @After
    public void clearDelegate() {
        // The delegate is set through a static setter, so it is cleared after each test to keep it
        // out of later tests.
        AudioDeviceCtl.setAudioRecordDelegate(null);
    }

    @Test
    public void recorderRunsWhileAnyControllerRecords() {
        AudioDeviceCtl.setAudioRecordDelegate(new AudioDeviceCtl.IAudioRecordDelegate() {
            public int initRecording(int sampleRate, int channels, int bytesPerFrame) {
                return 0;
            }

            public boolean startRecording() {
                startsAndStops[0]++;
                return true;
            }

            public int read(ByteBuffer byteBuffer, int bytesPerFrame) {
                return 0;
            }

            public boolean stopRecording() {
                startsAndStops[1]++;
                return true;
            }

            public void release() {
            }
        });
        AudioDeviceCtl first = AudioDeviceCtl.create(new OwtSessionConfig());
        AudioDeviceCtl second = AudioDeviceCtl.create(new OwtSessionConfig());
        first.startRecording();
        second.startRecording();
        // One controller is still recording after the first stop, so the stop count must stay 0.
        // Only the second stop brings it to 1.
        first.stopRecording();
        assertEquals(1, startsAndStops[0]);
        assertEquals(0, startsAndStops[1]);
        second.stopRecording();
        assertEquals(1, startsAndStops[1]);
    }
}
