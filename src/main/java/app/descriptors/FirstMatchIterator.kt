package app.descriptors

import java.io.Serializable

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * Traversal handler with two modes: mode 0 records the first node accepted by the
 * predicate in [state], mode 1 records in [state] whether any node was accepted.
 */
class FirstMatchIterator : DFS.NodeHandler<Any?, Any?> {
	/**
	 * Selects the behaviour of afterChildren, beforeChildren and result: 0 keeps the first
	 * accepted node, 1 only tracks whether any value was accepted.
	 */
	@JvmField val mode: Int
	@JvmField val predicate: (Any?) -> Boolean
	/**
	 * Holds a Ref.ObjectRef in mode 0 and a one-element BooleanArray in mode 1, shared with the
	 * caller, who reads the result from it.
	 */
	@JvmField val state: Serializable

	constructor(predicate: (Any?) -> Boolean, anyMatch: BooleanArray) : super() {
		mode = 1
		this.predicate = predicate
		state = anyMatch
	}

	constructor(holder: Ref.ObjectRef<CallableMemberDescriptor?>, predicate: (Any?) -> Boolean) : super() {
		mode = 0
		state = holder
		this.predicate = predicate
	}

	override fun afterChildren(current: Any?) {
		when (mode) {
			0 -> {
				val node = current as CallableMemberDescriptor
				@Suppress("UNCHECKED_CAST")
				val found = state as Ref.ObjectRef<CallableMemberDescriptor?>
				// Once a node is stored, later nodes are not tested, so the first match wins.
				if (found.element == null && predicate(node)) {
					found.element = node
				}
			}
			else -> return
		}
	}

	override fun beforeChildren(current: Any?): Boolean {
		when (mode) {
			0 -> {
				current as CallableMemberDescriptor
				// Returns false after a match has been stored, so traversal can stop early.
				return (state as Ref.ObjectRef<*>).element == null
			}
			else -> {
				val matched = predicate(current)
				val anyMatch = state as BooleanArray
				if (matched) {
					anyMatch[0] = true
				}
				// Returns false once any value has matched, so the caller stops visiting further
				// values.
				return !anyMatch[0]
			}
		}
	}

	override fun result(): Any? = when (mode) {
		0 -> (state as Ref.ObjectRef<*>).element as CallableMemberDescriptor?
		else -> (state as BooleanArray)[0]
	}
}
