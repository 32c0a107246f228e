/*
 * Builds an MPEG program stream in memory and drives ProgramStreamExtractor over it. stream()
 * interleaves pack headers with audio PES packets spaced 0.1 s apart on a 90 kHz clock. readAll()
 * feeds the bytes to read() and restarts the input wherever the extractor asks. The tests then
 * check sniffing, the reported duration, sample times and payloads, and where reading resumes
 * after seek().
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgramStreamExtractorTest {
    /**
     * Writes a 14-byte pack header: the start code, then the 33-bit clock reference split into 3,
     * 15 and 15 bits with marker bits between the pieces, then fixed bytes.
     */
    private static void pack(ByteArrayOutputStream s, long scr) {
        s.write(0); s.write(0); s.write(1); s.write(0xBA);
        s.write((int) (0x44 | ((scr >> 30) & 7) << 3 | (scr >> 28) & 3));
        s.write((int) (scr >> 20));
        s.write((int) (((scr >> 15) & 0x1F) << 3 | 4 | (scr >> 13) & 3));
        s.write((int) (scr >> 5));
        s.write((int) ((scr & 0x1F) << 3 | 4));
        s.write(1); s.write(1); s.write(0x89); s.write(0xC3); s.write(0xF8);
    }

    private static void audio(ByteArrayOutputStream s, long pts, byte[] payload) {
        // The 8 bytes counted ahead of the payload are two flag bytes, the header-length byte (5)
        // and the five PTS bytes; for 100 payload bytes the length field is 108, written high byte
        // first.
        int length = 8 + payload.length;
        s.write(0); s.write(0); s.write(1); s.write(0xC0); s.write(length >> 8); s.write(length);
        s.write(0x80); s.write(0x80); s.write(5);
        s.write((int) (0x21 | ((pts >> 30) & 7) << 1));
        s.write((int) (pts >> 22));
        s.write((int) (((pts >> 15) & 0x7F) << 1 | 1));
        s.write((int) (pts >> 7));
        s.write((int) ((pts & 0x7F) << 1 | 1));
        s.write(payload, 0, payload.length);
    }

    // One pack with one audio PES per 0.1 s; pack k carries 100 bytes of value k.
    private static byte[] stream(int packs) {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        for (int k = 0; k < packs; k++) {
            // Pack 0 sits at 90000 ticks (1.0 s), and each later pack is 0.1 s on, so pack 10 is
            // at 180000 ticks (2.0 s).
            long t = 90000L + 9000L * k;
            pack(s, t);
            byte[] payload = new byte[100];
            java.util.Arrays.fill(payload, (byte) k);
            audio(s, t, payload);
        }
        s.write(0); s.write(0); s.write(1); s.write(0xB9);
        return s.toByteArray();
    }

    private static void readAll(ProgramStreamExtractor extractor, byte[] data, long from) throws Exception {
        DefaultExtractorInput input = new DefaultExtractorInput(data, from, data.length);
        PositionHolder seekPosition = new PositionHolder();
        int result;
        // Result -1 ends the loop; result 1 means the extractor has put a byte offset in
        // seekPosition, so reading restarts from a new input at that offset.
        while ((result = extractor.read(input, seekPosition)) != -1) {
            if (result == 1) {
                input = new DefaultExtractorInput(data, seekPosition.position, data.length);
            }
        }
    }

    @Test
    public void sniffsPackHeaderAndRejectsOtherBytes() {
        byte[] data = stream(1);
        assertTrue(new ProgramStreamExtractor().sniff(new DefaultExtractorInput(data, 0, data.length)));
        byte[] other = data.clone();
        // pack() always sets the 0x44 bits in byte 4; zeroing them leaves the start code intact
        // but must still make sniff fail.
        other[4] = 0;
        assertFalse(new ProgramStreamExtractor().sniff(new DefaultExtractorInput(other, 0, other.length)));
        byte[] text = "ID3 this is not a program stream".getBytes();
        assertFalse(new ProgramStreamExtractor().sniff(new DefaultExtractorInput(text, 0, text.length)));
    }

    @Test
    public void readsAudioPacketsIntoTimedSamplesAndSeeks() throws Exception {
        byte[] data = stream(50);
        ProgramStreamExtractor extractor = new ProgramStreamExtractor();
        ExtractorOutput output = new ExtractorOutput();
        extractor.init(output);
        readAll(extractor, data, 0);

        // The duration spans the first to the last timestamp: 49 steps of 9000 ticks is 441000
        // ticks, or 4.9 s.
        assertEquals(4900000L, ((BinarySearchSeeker.SeekMap) output.seekMap).durationUs);
        List<Object[]> samples = ((PesReader) extractor.tracks.get(0xC0)).pesPayloadReader.samples;
        assertEquals(50, samples.size());
        assertEquals(0L, samples.get(0)[0]);
        // Sample times count from the first pack, so pack 10, at 2.0 s in the stream, is reported
        // at 1,000,000 µs.
        assertEquals(1000000L, samples.get(10)[0]);
        byte[] expected = new byte[100];
        java.util.Arrays.fill(expected, (byte) 10);
        assertArrayEquals(expected, (byte[]) samples.get(10)[2]);

        extractor.seek(0L, 3000000L);
        // Reading starts at the end of the data, so no further sample appears unless the extractor
        // first answers with result 1 and a position for the 3 s target.
        readAll(extractor, data, data.length);
        Object[] afterSeek = samples.get(50);
        // The first sample after the seek is pack 29 at 2.9 s, one pack before the target, not
        // pack 30 at exactly 3.0 s.
        assertEquals(2900000L, afterSeek[0]);
        assertEquals(29, ((byte[]) afterSeek[2])[0]);
    }
}
