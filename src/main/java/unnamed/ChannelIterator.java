/*
 * Walks a segmented queue channel one element at a time. hasNext claims receive positions from the
 * channel's shared receiver counter, finds the segment and cell for each position, and tries to
 * take the element there, caching it in state. When the cell is still empty, the iterator
 * registers itself as the cell's waiter and parks a pooled continuation, which is later completed
 * with true, false or a failure. next must follow each hasNext that answered true; it hands out
 * the cached element and resets the cache. After the channel closes, hasNext answers false, or
 * throws the close cause when there is one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class ChannelIterator implements SegmentWaiter {
   public final QueueChannel channel;
   /**
    * Holds the element fetched by hasNext, the no-result marker when nothing is pending, or the
    * closed marker once the channel was found closed for receiving.
    */
   public Object state;
   /**
    * Continuation parked while this iterator waits in a cell; hasNext sets it before registering
    * and clears it once the wait is settled.
    */
   public PendingContinuation continuation;

   public ChannelIterator(QueueChannel channel) {
      this.channel = channel;
      this.state = ChannelSymbols.NO_RECEIVE_RESULT;
   }

   @Override
   public final void notifyHandler(BaseSegment segment, int index) {
      PendingContinuation continuation = this.continuation;
      if (continuation != null) {
         continuation.notifyHandler(segment, index);
      }
   }

   /**
    * Answers with a Boolean when the result is known at once, otherwise with the result of the
    * pooled continuation. A cached element answers true without touching the channel.
    */
   public final Object hasNext(Continuation completion) {
      Object state = this.state;
      Marker noResult = ChannelSymbols.NO_RECEIVE_RESULT;
      boolean hasValue = true;
      // A closed marker also re-enters the loop, so the close check below decides again between
      // answering false and throwing.
      if (state == noResult || state == ChannelSymbols.CLOSED) {
         AtomicReferenceFieldUpdater headUpdater = QueueChannel.RECEIVE_SEGMENT;
         QueueChannel channel = this.channel;
         ChannelSegment segment = (ChannelSegment) headUpdater.get(channel);
         while (true) {
            if (channel.isClosedForReceive()) {
               this.state = ChannelSymbols.CLOSED;
               Throwable cause = channel.closeCause();
               if (cause != null) {
                  int traceMode = TraceRecovery.mode;
                  throw sneakyThrow(cause);
               }
               hasValue = false;
               break;
            }
            // Each claimed position names one cell. For example, with a segment size of 32,
            // position 70 gives segment id 2 and index 6.
            long position = QueueChannel.RECEIVERS.getAndIncrement(channel);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            long id = position / segmentSize;
            int index = (int) (position % segmentSize);
            ChannelSegment current;
            if (segment.id != id) {
               // A null result drops this position, and the loop claims another one.
               current = channel.findSegment(id, segment);
               if (current == null) {
                  continue;
               }
            } else {
               current = segment;
            }
            Object result = channel.tryReceive(current, index, position, null);
            Marker suspended = ChannelSymbols.SUSPEND;
            if (result != suspended) {
               Marker failed = ChannelSymbols.FAILED;
               // A failed cell is skipped. When senders have already passed this position,
               // cleanPrev runs on the segment first, and the search continues from that segment.
               if (result == failed) {
                  if (position < channel.sendersCount()) {
                     current.cleanPrev();
                  }
                  segment = current;
                  continue;
               }
               if (result == ChannelSymbols.SUSPEND_NO_WAITER) {
                  // nothing to receive yet: suspend until an element arrives or the channel closes
                  PendingContinuation cont = ContinuationPool.obtain(Continuations.intercepted(completion));
                  resumed: {
                     try {
                        // Set before the retry so that notifyHandler, reached when the retry
                        // suspends, finds the continuation to hand the cell to.
                        this.continuation = cont;
                        // This second attempt passes the iterator as waiter, so a suspension here
                        // means the cell now holds this iterator.
                        Object retry = channel.tryReceive(current, index, position, this);
                        if (retry == suspended) {
                           notifyHandler(current, index);
                        } else {
                           if (retry == failed) {
                              if (position < channel.sendersCount()) {
                                 current.cleanPrev();
                              }
                              // The retry cell failed. The loop below repeats the
                              // claim-and-receive steps, always registering this iterator, until
                              // it suspends, receives a value or finds the channel closed.
                              ChannelSegment next = (ChannelSegment) QueueChannel.RECEIVE_SEGMENT.get(channel);
                              while (true) {
                                 if (channel.isClosedForReceive()) {
                                    // The parked continuation is taken and cleared before
                                    // resuming, with false for a plain close or with a failure
                                    // that wraps the close cause.
                                    PendingContinuation waiting = this.continuation;
                                    this.continuation = null;
                                    this.state = ChannelSymbols.CLOSED;
                                    Throwable cause = channel.closeCause();
                                    if (cause == null) {
                                       waiting.resumeWith(Boolean.FALSE);
                                       break resumed;
                                    }
                                    waiting.resumeWith(new FailureResult(cause));
                                    break resumed;
                                 }
                                 long nextPosition = QueueChannel.RECEIVERS.getAndIncrement(channel);
                                 long nextSegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                 long nextId = nextPosition / nextSegmentSize;
                                 int nextIndex = (int) (nextPosition % nextSegmentSize);
                                 if (next.id != nextId) {
                                    ChannelSegment found = channel.findSegment(nextId, next);
                                    if (found == null) {
                                       continue;
                                    }
                                    next = found;
                                 }
                                 Object value = channel.tryReceive(next, nextIndex, nextPosition, this);
                                 if (value == ChannelSymbols.SUSPEND) {
                                    notifyHandler(next, nextIndex);
                                    break resumed;
                                 }
                                 if (value == ChannelSymbols.FAILED) {
                                    if (nextPosition < channel.sendersCount()) {
                                       next.cleanPrev();
                                    }
                                    continue;
                                 }
                                 // A waiter was supplied here, so a no-waiter suspension is not an
                                 // accepted outcome.
                                 if (value == ChannelSymbols.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected");
                                 }
                                 next.cleanPrev();
                                 this.state = value;
                                 this.continuation = null;
                                 break;
                              }
                           } else {
                              current.cleanPrev();
                              this.state = retry;
                              this.continuation = null;
                           }
                           // Reached when an element was taken on the spot: state already holds
                           // it, and the continuation completes with true.
                           cont.complete(Boolean.TRUE, null);
                        }
                     } catch (Throwable e) {
                        // The pooled continuation is released before the exception propagates.
                        cont.release();
                        throw e;
                     }
                  }
                  // Returned both when the continuation completed above and when it stays parked
                  // until the cell notifies it.
                  return cont.awaitResult();
               }
               // An element was received directly: it is cached and hasNext answers true.
               current.cleanPrev();
               this.state = result;
               break;
            }
            // A suspension without a waiter is not expected on this path, so it is reported as an
            // illegal state.
            Failures.illegalState("unreachable");
            return null;
         }
      }
      return hasValue;
   }

   /**
    * Returns the element cached by hasNext and resets the cache to no-result. A closed marker
    * turns into the channel's receive exception, and a call without a pending result is an illegal
    * state.
    */
   public final Object next() {
      Object state = this.state;
      Marker noResult = ChannelSymbols.NO_RECEIVE_RESULT;
      if (state != noResult) {
         this.state = noResult;
         if (state == ChannelSymbols.CLOSED) {
            Throwable cause = channel.receiveException();
            int traceMode = TraceRecovery.mode;
            throw sneakyThrow(cause);
         }
         return state;
      }
      Failures.illegalState("`hasNext()` has not been invoked");
      return null;
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
