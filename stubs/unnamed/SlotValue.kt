// Stands in for the shrunk in-memory cache states ValueSlot merges (empty, read error, versioned, final).
package unnamed

abstract class SlotValue(val version: Int)

object EmptySlot : SlotValue(-1)

class ReferenceRecord(version: Int) : SlotValue(version)

class VersionedValue(version: Int) : SlotValue(version)

class LockedValue(version: Int) : SlotValue(version)
