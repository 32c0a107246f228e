/*
 * A suspend function object that picks a task by kind and casts ctx to the type that branch
 * expects. The tasks are updating an item's progress and reporting the session average, running
 * constraint-tracking work, collecting a stream, awaiting a channel, loading cached entries,
 * failing a session, or executing a sync job. A ctx that does not match kind throws
 * ClassCastException.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SuspendTask (private val kind: Int,private val ctx: Any): suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when(kind) {
            0 -> {
                // The arguments are expected as [key, itemId, progress], typed String, String,
                // Double.
                val args = (ctx as PlatformCall).arguments as List<*>
                val key = args[0] as String
                val itemId = args[1] as String
                val progress = args[2] as Double
                val session = ProgressRegistry.sessions[key] ?: return null
                val item = session.items.firstOrNull { it.descriptor.id == itemId }
                // Only values strictly between 0 and 1 are stored, so 0.0 or 1.0 leaves the item
                // untouched and reports nothing.
                if (item != null && progress > 0.0 && progress < 1.0) {
                    item.progress = progress
                    // Average progress over all items of the session
                    var total = 0.0
                    for (entry in session.items) {
                        total += entry.progress
                    }
                    // The list is non-empty here because item was found in it. For example, items
                    // at 0.2, 0.5 and 0.8 give 1.5 / 3 = 0.5.
                    val average = total / session.items.size
                    if (session.shouldReport(average, System.currentTimeMillis())) {
                        session.reportProgress(average, session.reportTarget, session.source.snapshot())
                    }
                }
                return null
            }
            1 -> {
                val worker = ctx as ConstraintTrackingWorker
                // The callee either returns a result directly or returns COROUTINE_SUSPENDED and
                // resumes the continuation later.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    ConstraintTrackingWorker.setupAndRunConstraintTrackingWork(worker, continuation)
                }
            }
            2 -> {
                (ctx as StreamSource).collectInto(StreamSinks.idle)
                return Unit
            }
            3 -> {
                (ctx as CallBasedChannel).await()
                return Unit
            }
            4 -> {
                val entries = (ctx as CachedRepository).local.entries()
                val first = firstEntry(entries)
                // Yields an empty list when there is no first entry.
                return if (first != null) first.items() else emptyList<Any>()
            }
            5 -> {
                val session = ctx as ProgressSession
                session.stop()
                return session.status.post(SessionStatus.failed)
            }
            else -> {
                (ctx as SyncJob).execute()
                return Unit
            }
        }
    }
}
