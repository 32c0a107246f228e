/*
 * Reads a stream of pack headers and PES packets and hands each packet's payload to a per-stream
 * reader. The caller invokes read repeatedly: each call returns 0 to continue, 1 after setting
 * seekPosition to ask for a jump, or -1 at the end. The first calls use durationReader to find the
 * first and last SCR near the two ends of the input and derive a duration. The next call outputs a
 * binary-search seek map, or an unseekable one if the duration is unknown. Later calls consume one
 * start code each, creating a PesReader per recognized stream id until a search limit passes. seek
 * resets the shared timestampAdjuster and every track's DTS and reader state.
 */
package unnamed;

import android.util.SparseArray;

public final class ProgramStreamExtractor implements Extractor {
   public final PsDurationReader durationReader;
   public final TimestampAdjuster timestampAdjuster;
   /**
    * Holds start codes and length fields, and is regrown by reset(packetLength) to hold a whole
    * PES packet.
    */
   public final ParsableByteArray scratch = new ParsableByteArray(4096);
   /**
    * Maps a stream id (the low byte of the start code) to its PesReader.
    */
   public final SparseArray tracks;
   /**
    * Once set, no new tracks are created, and packets for unknown ids are skipped.
    */
   public boolean ignoreStreams;
   /**
    * Input position at which the most recent track was created, used for the search limit.
    */
   public long lastTrackPosition;
   public boolean hasAudioStream;
   public boolean hasVideoStream;
   public ExtractorOutput output;
   /**
    * Stays null unless a duration was found, so seek and read pass nothing to it for unseekable
    * inputs.
    */
   public BinarySearchSeeker binarySearchSeeker;
   /**
    * Guarantees the seek map is output only once.
    */
   public boolean outputInitialized;

   public ProgramStreamExtractor() {
      // Every PesReader created in read shares this adjuster, so all tracks get one common time
      // base.
      this.timestampAdjuster = new TimestampAdjuster(0L);
      this.tracks = new SparseArray<>();
      this.durationReader = new PsDurationReader(0);
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      byte[] headerBuffer = new byte[14];
      DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
      peekInput.peekFully(headerBuffer, 0, 14, false);
      // pack header start code 0x1BA and its marker bits
      if (442 == ((headerBuffer[0] & 0xff) << 24 | (headerBuffer[1] & 0xff) << 16 | (headerBuffer[2] & 0xff) << 8 | headerBuffer[3] & 0xff)
            && (headerBuffer[4] & 0xc4) == 68 && (headerBuffer[6] & 4) == 4 && (headerBuffer[8] & 4) == 4
            && (headerBuffer[9] & 1) == 1 && (headerBuffer[12] & 3) == 3) {
         // The low three bits of byte 13 give how many bytes to skip before the next prefix; for
         // example, 0xF9 skips 1.
         peekInput.advancePeekPosition(headerBuffer[13] & 7, false);
         peekInput.peekFully(headerBuffer, 0, 3, false);
         // The value 1 here is the three bytes 00 00 01 assembled into one int.
         if (1 == ((headerBuffer[0] & 0xff) << 16 | (headerBuffer[1] & 0xff) << 8 | headerBuffer[2] & 0xff)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
   }

   @Override
   public final void seek(long position, long timeUs) {
      SparseArray tracks = this.tracks;
      TimestampAdjuster adjuster = this.timestampAdjuster;
      long timestampOffsetUs;
      // The offset is read under the adjuster's lock.
      synchronized (adjuster) {
         timestampOffsetUs = adjuster.timestampOffsetUs;
      }
      // -9223372036854775807L marks an unset time throughout. The adjuster is reset when it has no
      // offset yet, or when its first sample timestamp is set, nonzero and not timeUs.
      boolean resetAdjuster = timestampOffsetUs == -9223372036854775807L;
      if (!resetAdjuster) {
         long firstSampleTimestampUs = adjuster.getFirstSampleTimestampUs();
         resetAdjuster = firstSampleTimestampUs != -9223372036854775807L && firstSampleTimestampUs != 0L && firstSampleTimestampUs != timeUs;
      }
      if (resetAdjuster) {
         adjuster.reset(timeUs);
      }
      BinarySearchSeeker seeker = this.binarySearchSeeker;
      if (seeker != null) {
         seeker.setSeekTargetUs(timeUs);
      }
      for (int index = 0; index < tracks.size(); index++) {
         PesReader track = (PesReader) tracks.valueAt(index);
         // Clearing seenFirstDts makes the next packet carrying a DTS read it again.
         track.seenFirstDts = false;
         track.pesPayloadReader.seek();
      }
   }

   @Override
   public final void release() {
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
      Assertions.checkStateNotNull(output);
      // A length of -1 means the length is unknown, and then the duration phase is skipped
      // entirely.
      long length = input.getLength();
      boolean hasLength = length != -1L;
      long lastScr = -9223372036854775807L;
      PsDurationReader reader = this.durationReader;
      // the duration is read before any stream data
      if (hasLength && !reader.isDurationRead) {
         TimestampAdjuster adjuster = reader.scrTimestampAdjuster;
         ParsableByteArray buffer = reader.packetBuffer;
         // First phase: the last SCR is found in at most the final 20000 bytes. For a length of
         // 50000, the search covers 30000 to 50000; for 8000, it covers the whole input from 0.
         if (!reader.isLastScrValueRead) {
            long inputLength = input.getLength();
            int bytesToSearch = (int) Math.min(20000L, inputLength);
            long searchStart = inputLength - bytesToSearch;
            // Returning 1 makes the caller reposition the input at searchStart and call read
            // again, and this branch then runs from there.
            if (input.getPosition() != searchStart) {
               seekPosition.position = searchStart;
               return 1;
            }
            buffer.reset(bytesToSearch);
            input.resetPeekPosition();
            input.peekFully(buffer.data, 0, bytesToSearch);
            int start = buffer.position;
            // The scan runs backwards, so the last pack whose SCR parses wins; lastScr stays unset
            // if none does.
            for (int offset = buffer.limit - 4; offset >= start; offset--) {
               if (PsDurationReader.peekIntAtPosition(offset, buffer.data) == 442) {
                  buffer.setPosition(offset + 4);
                  long scr = PsDurationReader.readScrValueFromPack(buffer);
                  if (scr != -9223372036854775807L) {
                     lastScr = scr;
                     break;
                  }
               }
            }
            reader.lastScrValue = lastScr;
            reader.isLastScrValueRead = true;
            // Returns 0 so the next call moves on to the first-SCR phase.
            return 0;
         }
         if (reader.lastScrValue == -9223372036854775807L) {
            reader.finishReadDuration(input);
            return 0;
         }
         if (!reader.isFirstScrValueRead) {
            int bytesToSearch = (int) Math.min(20000L, input.getLength());
            // The first SCR is searched in the first bytes, which needs the input at position 0.
            if (input.getPosition() != 0L) {
               seekPosition.position = 0L;
               return 1;
            }
            buffer.reset(bytesToSearch);
            input.resetPeekPosition();
            input.peekFully(buffer.data, 0, bytesToSearch);
            int offset = buffer.position;
            int limit = buffer.limit;
            long firstScr;
            while (true) {
               // The scan stops once fewer than four bytes remain at offset, leaving firstScr
               // unset.
               if (offset >= limit - 3) {
                  firstScr = -9223372036854775807L;
                  break;
               }
               if (PsDurationReader.peekIntAtPosition(offset, buffer.data) == 442) {
                  buffer.setPosition(offset + 4);
                  firstScr = PsDurationReader.readScrValueFromPack(buffer);
                  if (firstScr != -9223372036854775807L) {
                     break;
                  }
               }
               offset++;
            }
            reader.firstScrValue = firstScr;
            reader.isFirstScrValueRead = true;
            return 0;
         }
         long firstScr = reader.firstScrValue;
         if (firstScr == -9223372036854775807L) {
            reader.finishReadDuration(input);
            return 0;
         }
         // The first SCR is adjusted first, so the last one is adjusted relative to it. The
         // duration is the difference of the two adjusted times.
         long firstTimeUs = adjuster.adjustTsTimestamp(firstScr);
         reader.durationUs = adjuster.adjustTsTimestampGreaterThanPreviousTimestamp(reader.lastScrValue) - firstTimeUs;
         reader.finishReadDuration(input);
         return 0;
      }
      if (!outputInitialized) {
         outputInitialized = true;
         long durationUs = reader.durationUs;
         // A seeker is built only when the duration is known. Otherwise an UnseekableSeekMap is
         // output with the unset duration.
         if (durationUs != -9223372036854775807L) {
            TimestampAdjuster adjuster = reader.scrTimestampAdjuster;
            DefaultSeekTimestampConverter timestampConverter = new DefaultSeekTimestampConverter();
            ScrSeeker scrSeeker = new ScrSeeker();
            // The ScrSeeker uses the duration reader's adjuster, not the one shared by the tracks.
            scrSeeker.timestampAdjuster = adjuster;
            scrSeeker.packetBuffer = new ParsableByteArray();
            this.binarySearchSeeker = new BinarySearchSeeker(timestampConverter, scrSeeker, durationUs, durationUs + 1L, 0L, length, 188L, 1000);
            output.seekMap(this.binarySearchSeeker.seekMap);
         } else {
            output.seekMap(new UnseekableSeekMap(durationUs));
         }
      }
      BinarySearchSeeker seeker = this.binarySearchSeeker;
      // While a seek is pending, the whole call goes to the seeker, which may set seekPosition
      // itself.
      if (seeker != null && seeker.seekOperationParams != null) {
         return seeker.handlePendingSeek(input, seekPosition);
      }
      // Peeks below start from the current read position rather than from earlier duration-phase
      // peeks.
      input.resetPeekPosition();
      long remaining;
      if (hasLength) {
         remaining = length - input.getPeekPosition();
      } else {
         remaining = -1L;
      }
      // With a known length, at least four bytes must remain. With an unknown length, the peek is
      // always tried, and it returns false at the end of input.
      if (remaining == -1L || remaining >= 4L) {
         ParsableByteArray scratch = this.scratch;
         if (input.peekFully(scratch.data, 0, 4, true)) {
            scratch.setPosition(0);
            int startCode = scratch.readInt();
            // 0x1B9 ends the program stream
            if (startCode != 441) {
               if (startCode == 442) {
                  // Peeks 10 bytes of the pack header. The low three bits of byte 9 plus 14 give
                  // its full size; for example, 0xFA skips 16 bytes.
                  input.peekFully(scratch.data, 0, 10);
                  scratch.setPosition(9);
                  input.skipFully((scratch.readUnsignedByte() & 7) + 14);
                  return 0;
               }
               if (startCode == 443) {
                  // This peek continues after the four start-code bytes, so it reads the two-byte
                  // length; a length of 12 skips 12 + 6 = 18 bytes.
                  input.peekFully(scratch.data, 0, 2);
                  scratch.setPosition(0);
                  input.skipFully(scratch.readUnsignedShort() + 6);
                  return 0;
               }
               // If the upper three bytes are not 00 00 01, one byte is skipped so the next call
               // can resynchronize.
               if ((startCode & ~0xff) >> 8 != 1) {
                  input.skipFully(1);
                  return 0;
               }
               int streamId = startCode & 0xff;
               SparseArray tracks = this.tracks;
               PesReader track = (PesReader) tracks.get(streamId);
               if (!ignoreStreams) {
                  if (track == null) {
                     ElementaryStreamReader streamReader;
                     // 189 (0xBD) goes to Ac3Reader, 0xC0-0xDF to MpegAudioReader and 0xE0-0xEF to
                     // H262Reader. Other ids get no track, and their packets are skipped.
                     if (streamId == 189) {
                        streamReader = new Ac3Reader();
                        hasAudioStream = true;
                        // Each new track moves lastTrackPosition forward, which moves the search
                        // limit too.
                        lastTrackPosition = input.getPosition();
                     } else if ((startCode & 0xe0) == 192) {
                        streamReader = new MpegAudioReader(null, 0);
                        hasAudioStream = true;
                        lastTrackPosition = input.getPosition();
                     } else if ((startCode & 0xf0) == 224) {
                        streamReader = new H262Reader(null);
                        hasVideoStream = true;
                        lastTrackPosition = input.getPosition();
                     } else {
                        streamReader = null;
                     }
                     if (streamReader != null) {
                        streamReader.createTracks(output, new TrackIdGenerator(streamId, 256));
                        // The PesReader wraps the stream reader and shares this extractor's
                        // timestamp adjuster.
                        track = new PesReader(streamReader, this.timestampAdjuster);
                        tracks.put(streamId, track);
                     }
                  }
                  // New tracks are made only while searching. The limit is 8192 bytes past the
                  // latest new stream once both audio and video are seen, and position 1048576
                  // otherwise. Past that, ignoreStreams stays set and output.endTracks() is called once.
                  long searchLimit = hasAudioStream && hasVideoStream ? lastTrackPosition + 8192L : 1048576L;
                  // Example: audio found at 5000 and video at 12000 give a limit of 20192. With
                  // only audio found, the limit stays at 1048576.
                  if (input.getPosition() > searchLimit) {
                     ignoreStreams = true;
                     output.endTracks();
                  }
               }
               // The two bytes after the start code are the packet length. Adding 6 counts the
               // start code and the length field themselves.
               input.peekFully(scratch.data, 0, 2);
               scratch.setPosition(0);
               int packetLength = scratch.readUnsignedShort() + 6;
               // Packets for ids that have no track are dropped whole, before or after
               // ignoreStreams is set.
               if (track == null) {
                  input.skipFully(packetLength);
                  return 0;
               }
               scratch.reset(packetLength);
               input.readFully(scratch.data, 0, packetLength);
               // Position 6 skips the start code and length, leaving the three fixed PES header
               // bytes.
               scratch.setPosition(6);
               ElementaryStreamReader streamReader = track.pesPayloadReader;
               ParsableBitArray header = track.pesScratch;
               scratch.readBytes(header.data, 0, 3);
               header.setPosition(0);
               // The first byte is skipped, then the PTS and DTS flags are taken from the second
               // byte, and the third byte gives the header data length.
               header.skipBits(8);
               track.ptsFlag = header.readBit();
               track.dtsFlag = header.readBit();
               header.skipBits(6);
               int headerLength = header.readBits(8);
               // The header data is copied into pesScratch so its timestamps can be read bit by
               // bit.
               scratch.readBytes(header.data, 0, headerLength);
               header.setPosition(0);
               TimestampAdjuster adjuster = track.timestampAdjuster;
               // Packets without a PTS are started with time 0.
               track.timeUs = 0L;
               if (track.ptsFlag) {
                  // A 33-bit PTS is assembled from 3, 15 and 15 bits with marker bits skipped
                  // between them. For example, 1, 0 and 0 give 2^30 = 1073741824.
                  header.skipBits(4);
                  long ptsHigh = (long) header.readBits(3) << 30;
                  header.skipBits(1);
                  long ptsMiddle = ptsHigh | header.readBits(15) << 15;
                  header.skipBits(1);
                  long pts = ptsMiddle | header.readBits(15);
                  header.skipBits(1);
                  // A DTS is read only for the first such packet after a seek. It is only passed
                  // to adjuster.adjustTsTimestamp, and the return is not used.
                  if (!track.seenFirstDts && track.dtsFlag) {
                     header.skipBits(4);
                     long dtsHigh = (long) header.readBits(3) << 30;
                     header.skipBits(1);
                     int dtsMiddle = header.readBits(15) << 15;
                     header.skipBits(1);
                     long dts = dtsMiddle | dtsHigh | header.readBits(15);
                     header.skipBits(1);
                     adjuster.adjustTsTimestamp(dts);
                     track.seenFirstDts = true;
                  }
                  track.timeUs = adjuster.adjustTsTimestamp(pts);
               }
               // The rest of the packet after the header data is passed to the stream reader in a
               // single consume call.
               streamReader.packetStarted(4, track.timeUs);
               streamReader.consume(scratch);
               streamReader.packetFinished(false);
               // Undoes the shorter limit set by reset(packetLength) before scratch is used again
               // for start codes.
               scratch.setLimit(scratch.data.length);
               return 0;
            }
         }
      }
      // Reached at the 0x1B9 end code, when fewer than four bytes remain, or when the peek finds
      // end of input.
      return -1;
   }
}
