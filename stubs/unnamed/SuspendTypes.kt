// Stands in for the shrunk coroutine types SuspendTask uses (flow source, no-op sink, callback channel, sync job).
package unnamed

interface StreamSource {
    suspend fun collectInto(sink: StreamSink)
}

interface StreamSink

object StreamSinks {
    val idle: StreamSink = object : StreamSink {}
}

interface CallBasedChannel {
    suspend fun await()
}

interface SyncJob {
    suspend fun execute()
}

fun firstEntry(entries: List<CachedEntry>): CachedEntry? = entries.firstOrNull()
