package resourcestate

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.resources.model.Resource

/**
 * What the resources screen is told to do, one event at a time
 * (ResourcesStateObserver). ClickDispatcher posts OpenLink, OpenCalendar, OpenFolder and OpenBooks
 * for a tapped resource (it wrote them OpenUrl, OpenCalendar, OpenResources, OpenBooks).
 */
interface ResourcesState

/**
 * States that carry no data; as enum values, each is a single shared instance.
 */
enum class BasicResourcesState : ResourcesState { RESTRICTED, LOGIN_REQUIRED }

class ResourcesLoaded(@JvmField val resources: List<Resource>) : ResourcesState

class OpenFolder(@JvmField val resource: Resource) : ResourcesState

class OpenLink(@JvmField val resource: Resource) : ResourcesState

object CloseResources : ResourcesState

/** The calendar and books tiles open their screens as they are (no arguments). */
object OpenCalendar : ResourcesState, NavDirections by ActionOnlyNavDirections(R.id.action_resources_to_calendar)

/**
 * A class, unlike OpenCalendar, so each post creates a new instance.
 */
class OpenBooks : ResourcesState, NavDirections by ActionOnlyNavDirections(R.id.action_resources_to_books)

/** From the resources tab to the files of a folder resource; its files screen is level 1. */
class OpenFilesDirections(val title: String?, val filter: String, val category: Array<String>) : NavDirections {
    override fun getActionId() = R.id.action_resources_to_files

    override fun getArguments() = Bundle().apply {
        // title may be null; filter and category may not be.
        putString("title", title)
        // Always level 1, since this action opens the first level of files.
        putInt("level", 1)
        putString("filter", filter)
        putStringArray("category", category)
    }
}
