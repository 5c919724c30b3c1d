/*
 * Drives one RecyclerView in one of two layouts, chosen by which constructor runs: a payments
 * screen whose rows sit in a mutable list, or a time slot list whose rows are rebuilt from
 * AvailableTimeSlots by buildRows on every lookup. The same untyped fields carry different objects
 * per mode and are cast at each use, so every method branches on mode first. getItemViewType
 * returns an int that onCreateViewHolder maps to a holder and binding. onBindViewHolder then
 * branches on the holder's class and reads the row at the same position. Labels and colours come
 * from Settings keys, and the callbacks given to a constructor are handed to the holders at
 * creation.
 */
package app.payment.directions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.handlers.ClickDispatcher
import app.bindings.BalanceRowBinding
import app.bindings.ButtonPanelBinding
import app.bindings.HeaderItemBinding
import com.torvobex.android.R
import databinding.TextItemBinding
import databinding.SpacerBinding as EmptyRowBinding
import app.bindings.PaymentUserHeaderBinding
import app.bindings.SimpleRowBinding
import app.bindings.TitleRowBinding
import common.EmptyViewHolder
import app.compat.CompatHelpers
import app.lesson.HeaderViewHolder
import app.holders.BalanceViewHolder
import app.holders.CtaClickListener
import app.holders.PaymentCtaViewHolder
import app.holders.PaymentHeaderViewHolder
import app.holders.PaymentRowViewHolder
import app.holders.PaymentSectionViewHolder
import app.timeslots.CourseRow
import app.timeslots.CourseViewHolder
import app.timeslots.MessageViewHolder
import app.timeslots.StaticRow
import app.timeslots.TimeslotRow
import app.timeslots.TimeslotViewHolder
import app.timeslots.TimeslotViewType
import app.ui.events.ClickHandler
import androidx.core.graphics.drawable.DrawableCompat
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.torvobex.android.App
import com.torvobex.android.util.Settings
import extensions.hide
import extensions.layoutInflater
import extensions.show

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.model.Balance
import com.torvobex.android.profile.model.AvailableTimeSlots
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.profile.timeslots.TimeSlotsCallback
import com.torvobex.android.profile.timeslots.TimeSlotsMode


/**
 * Adapter with two modes: mode 0 shows the payments screen, mode 1 the time slot list.
 * The fields hold different values depending on the mode.
 */
class SlotsAndPaymentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Checked as 0 or else in every method, so any value but 0 behaves as the time slot mode.
	 */
	@JvmField val mode: Int
	/**
	 * UserProfile? for payments, AvailableTimeSlots for time slots; each use casts it, so reading
	 * it under the wrong mode throws ClassCastException.
	 */
	@JvmField val source: Parcelable?
	@JvmField val headerOrMode: Any
	/**
	 * PaymentsCallback passed to the CTA holders in mode 0; in mode 1 the course name, which
	 * buildRows turns into a CourseRow only when it is non-empty.
	 */
	@JvmField val ctaOrCourse: Any?
	@JvmField var profileOrUserType: Any? = null
	/**
	 * In mode 0 this list starts empty, so getItemCount() reports zero rows until PaymentsObserver
	 * fills it with the loaded rows.
	 */
	@JvmField val rowsOrCallback: Any

	/**
	 * Stores no rows: buildRows derives them each time from availableTimeSlots and courseName.
	 */
	constructor(availableTimeSlots: AvailableTimeSlots,
				slotsMode: TimeSlotsMode,
				courseName: String?,
				userType: UserType,
				callback: TimeSlotsCallback) : super() {
		this.mode = 1
		this.source = availableTimeSlots
		this.headerOrMode = slotsMode
		this.ctaOrCourse = courseName
		// Read when the header is bound, to pick the student or parent registration text.
		this.profileOrUserType = userType
		this.rowsOrCallback = callback
	}

	/**
	 * In mode 1 the count comes from a freshly built list, e.g. header, course, message and 3
	 * slots give 6.
	 */
	override fun getItemCount(): Int = when (mode) {
		0 -> (rowsOrCallback as ArrayList<*>).size
		else -> buildRows().size
	}

	override fun getItemViewType(position: Int): Int = when (mode) {
		// Each row must be a PaymentsViewType; its type picks the holder created in onCreateViewHolder.
		0 -> ((rowsOrCallback as ArrayList<*>)[position] as PaymentsViewType).type
		else -> (buildRows()[position] as TimeslotViewType).viewType
	}

	/**
	 * Branches on the holder's class rather than the view type; position indexes the same list
	 * that getItemViewType used.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (mode) {
			0 -> {
				if (holder is PaymentHeaderViewHolder) {
					// Cast as a Profile here; in mode 0 the field starts as null, so names fall
					// back to empty and the year to null until it is set.
					val profile = profileOrUserType as Profile?
					val userProfile = source as UserProfile?
					val userType = userProfile?.profile?.userType
					val binding = holder.binding
					val academicYear: String?
					if (userType == UserType.STUDENT) {
						// Returns null when nobody is signed in with Google, and then no photo
						// request is made.
						val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(App.appContext)
						val photoUrl: Uri? = account?.photoUrl
						if (photoUrl != null) {
							val icon = binding.paymentUserHeaderIcon
							val imageLoader = Coil.imageLoader(icon.context)
							val request = ImageRequest.Builder(icon.context)
							request.data(photoUrl)
							request.target(icon)
							request.crossfade(true)
							request.transformations(listOf(CircleCropTransformation()))
							// The request runs asynchronously; the circle-cropped photo is drawn
							// into the icon when it arrives.
							imageLoader.enqueue(request.build())
						}
						binding.paymentUserHeaderLabel.text = Settings.getString("MyPayentLabel", null)
						// The student header gets no CTA text and no click listener, which clears
						// both if a parent header used this holder before.
						binding.paymentUserHeaderCta.text = null
						binding.root.setOnClickListener(null)
						// The year is written after both branches, just below.
						academicYear = profile?.academicYear
					} else {
						binding.paymentUserHeaderIcon.setImageResource(R.drawable.ic_parent_avatar)
						val firstName = profile?.firstName
						// Missing names become empty strings, e.g. firstName "Ana" and lastName
						// null give {FIRST_NAME} -> "Ana" and {LAST_NAME} -> "".
						val firstNamePair = Pair("{FIRST_NAME}", firstName ?: "")
						val lastName = profile?.lastName
						val replacements = mapOf(firstNamePair, Pair("{LAST_NAME}", lastName ?: ""))
						binding.paymentUserHeaderLabel.text = Settings.getString("StudentPaymentLabel", replacements)
						// The year and a cleared CTA come first, so a header with one linked account
						// or none shows the year and keeps no CTA from a recycled row.
						binding.paymentUserHeaderYear.text = profile?.academicYear
						binding.paymentUserHeaderYear.show()
						binding.paymentUserHeaderCta.text = null
						binding.root.setOnClickListener(null)
						if (userProfile == null) {
							// Without a profile or linked accounts the header keeps no CTA and the
							// year set above.
							return
						}
						// A null linked-account list also ends binding here, with no CTA.
						val linkedAccounts = userProfile.linkedAccounts ?: return
						// The account switcher is only offered when more than one account is linked
						if (linkedAccounts.size <= 1) {
							return
						}
						binding.paymentUserHeaderCta.text = Settings.getString("PaymentHeaderCTA", null)
						// Only reached with two or more linked accounts; the whole header row
						// becomes the tap target and carries the holder and that list.
						binding.root.setOnClickListener(ClickDispatcher(3, holder, linkedAccounts))
						academicYear = profile?.academicYear
					}
					// Re-applies the same year as above; the parent path only gets here when the
					// CTA was set.
					val yearView = binding.paymentUserHeaderYear
					yearView.text = academicYear
					yearView.show()
				} else {
					val rows = rowsOrCallback as ArrayList<*>
					if (holder is PaymentSectionViewHolder) {
						// Section holders are created for several view types, so the title is
						// picked by comparing the row with the PaymentsStaticRow constants.
						val row = rows[position] as PaymentsViewType
						val binding = holder.binding
						if (row == PaymentsStaticRow.historyTitle) {
							binding.primaryTextView.text = Settings.getString("PaymentTransactionHistory", null)
							binding.secondaryTextView.text = Settings.getString("PaymentTransactionViewAll", null)
							// History is the only section title with secondary text and a click
							// action.
							binding.root.setOnClickListener(ClickHandler(3, holder))
						} else {
							// Rows matching none of these constants return before any text or
							// listener is written.
							val title = when {
								row == PaymentsStaticRow.balanceTitle -> Settings.getString("PaymentBalance", null)
								row == PaymentsStaticRow.buyCreditsTitle -> Settings.getString("PaymentBuyCredits", null)
								row == PaymentsStaticRow.depositTitle -> Settings.getString("PaymentDeposit", null)
								row == PaymentsStaticRow.registrationIncompleteTitle -> Settings.getString("PaymentRegistrationIncomplete", null)
								else -> return
							}
							binding.primaryTextView.text = title
							binding.secondaryTextView.text = null
							// Cleared so a holder last bound as the history title does not keep
							// its click action.
							binding.root.setOnClickListener(null)
						}
					} else if (holder is PaymentRowViewHolder) {
						val row = rows[position]
						holder.bind((row as PaymentRow).payment)
					} else if (holder is BalanceViewHolder) {
						val row = rows[position]
						// Any row reaching a BalanceViewHolder must be a BalanceRow, or the cast
						// throws.
						val balance: Balance = (row as BalanceRow).balance
						val binding = holder.binding
						binding.balanceMessageTextView.text = balance.message
						val amount = balance.balance
						val imageView = binding.balanceImageView
						val creditView = binding.balanceCreditTextView
						// A null amount hides both the icon and the credit text.
						if (amount != null) {
							// The sign of the whole number picks the display: 5 shows "+5" with
							// the positive colour, -3 shows "-3" with the negative colour, and 0
							// shows the image instead.
							val intValue = amount.toInt()
							if (intValue == 0) {
								imageView.show()
								// INVISIBLE keeps the credit view's space in the layout, unlike
								// hiding it.
								creditView.visibility = View.INVISIBLE
							} else {
								imageView.visibility = View.INVISIBLE
								creditView.show()
								creditView.text = if (intValue > 0) "+$intValue" else intValue.toString()
								val colourKey = if (intValue > 0) "PositiveCreditColour" else "NegativeCreditColour"
								// The Settings value is taken as hex digits without the leading
								// '#'; Color.parseColor throws IllegalArgumentException if the
								// result cannot be parsed.
								val parseColor = Color.parseColor("#" + Settings.getString(colourKey))
								// mutate() gives this view its own drawable state, so tinting it
								// does not recolour other views that share the same background
								// resource.
								val drawable: Drawable = creditView.background.mutate()
								DrawableCompat.setTint(drawable, parseColor)
								creditView.background = drawable
							}
						} else {
							imageView.hide()
							creditView.hide()
						}
					} else if (holder is PaymentCtaViewHolder) {
						val row = rows[position] as PaymentsViewType
						val binding = holder.binding
						val button: Button
						val listener: CtaClickListener
						if (row is BuyCreditsRow) {
							(binding.label as TextView).text = Settings.getString("BuyCreditsLabel", null)
							val label = Settings.getString("BuyCreditsCTA", null)
							button = binding.content as Button
							button.text = label
							// Buy credits and deposit build the same kind of listener, differing
							// only in the row and in the last argument (0 here, 1 for deposit).
							listener = CtaClickListener(holder, row, 0)
						} else {
							// Rows that are neither buy credits nor deposit return early, skipping
							// the shared listener at the end; only the registration-incomplete CTA
							// gets its own handler first.
							if (row !is DepositRow) {
								if (row == PaymentsStaticRow.registrationIncompleteCta) {
									(binding.label as TextView).text = Settings.getString("PaymentRegistrationIncompleteMessage", null)
									val label = Settings.getString("SelectLevelCTA", null)
									val selectButton = binding.content as Button
									selectButton.text = label
									selectButton.setOnClickListener(ClickHandler(2, holder))
								}
								return
							}
							(binding.label as TextView).text = Settings.getString("PayDepositLabel", null)
							val label = Settings.getString("PayDepositCTA", null)
							button = binding.content as Button
							button.text = label
							listener = CtaClickListener(holder, row, 1)
						}
						// Set once for both buy credits and deposit, after the label and button
						// text are filled.
						button.setOnClickListener(listener)
					}
				}
			}
			else -> {
				val slots = source as AvailableTimeSlots
				if (holder is HeaderViewHolder) {
					// REGISTRATION picks the student or parent text from the stored user type;
					// LOGGED_IN picks the unavailable text when selection is not allowed.
					val key = when (headerOrMode as TimeSlotsMode) {
						TimeSlotsMode.REGISTRATION ->
							if ((profileOrUserType as UserType?) == UserType.STUDENT) "TimeSlotRegisterStudent" else "TimeSlotRegisterParent"
						TimeSlotsMode.LOGGED_IN ->
							if (slots.allowSelection) "TimeSlot" else "TimeSlotUnavailable"
					}
					holder.bind(key)
				} else if (holder is MessageViewHolder) {
					val message = slots.message
					holder.binding.textView.text = message
				} else if (holder is CourseViewHolder) {
					// The list is rebuilt here, so the course name shown is whatever ctaOrCourse
					// holds now.
					val row = buildRows()[position]
					val courseName = (row as CourseRow).text
					holder.binding.textView.text = courseName
				} else if (holder is TimeslotViewHolder) {
					val row = buildRows()[position]
					val slot: Slot = (row as TimeslotRow).slot
					val binding = holder.binding
					binding.primaryTextView.text = slot.label
					binding.secondaryTextView.text = slot.availability
					// A disabled holder gets a null listener, which also drops any listener left
					// from an earlier bind.
					binding.root.setOnClickListener(if (holder.enabled) ClickDispatcher(5, holder, slot) else null)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// The parent is cast to RecyclerView, so this adapter throws if it is attached to any
		// other ViewGroup.
		val view = parent as RecyclerView
		when (mode) {
			0 -> {
				val ctaCallback = ctaOrCourse as PaymentsCallback
				val headerCallback = headerOrMode as PaymentsCallback
				return when (viewType) {
					0 -> {
						// Inflated with attachToRoot false because RecyclerView attaches item
						// views itself.
						val itemView = view.layoutInflater().inflate(R.layout.payment_user_header, view, false)
						// missingId is moved forward before each lookup, so the exception below
						// names the first view that was not found.
						var missingId = R.id.paymentUserHeaderIcon
						val iconView = itemView.findViewById<View>(R.id.paymentUserHeaderIcon) as ImageView?
						if (iconView != null) {
							missingId = R.id.paymentUserHeaderCta
							val ctaView = itemView.findViewById<View>(R.id.paymentUserHeaderCta) as TextView?
							if (ctaView != null) {
								missingId = R.id.paymentUserHeaderLabel
								val labelView = itemView.findViewById<View>(R.id.paymentUserHeaderLabel) as TextView?
								if (labelView != null) {
									missingId = R.id.paymentUserHeaderYear
									val yearView = itemView.findViewById<View>(R.id.paymentUserHeaderYear) as TextView?
									if (yearView != null) {
										val layout = itemView as ConstraintLayout
										val binding = PaymentUserHeaderBinding(layout, iconView, ctaView, labelView, yearView)
										return PaymentHeaderViewHolder(binding, headerCallback)
									}
								}
							}
						}
						throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
					}
					// Types 1, 3, 5, 7 and 9 all make section holders, 6, 8 and 10 make CTA
					// holders, and 11 makes an empty spacer row.
					1 -> PaymentSectionViewHolder(TitleRowBinding.inflate(view.layoutInflater(), view), headerCallback)
					2 -> PaymentRowViewHolder(PaymentUserHeaderBinding.inflate(view.layoutInflater(), view))
					3 -> PaymentSectionViewHolder(TitleRowBinding.inflate(view.layoutInflater(), view), headerCallback)
					4 -> {
						val itemView = view.layoutInflater().inflate(R.layout.balance_row, view, false)
						var missingId = R.id.balanceCreditTextView
						val creditView = itemView.findViewById<View>(R.id.balanceCreditTextView) as TextView?
						if (creditView != null) {
							missingId = R.id.balanceImageView
							val imageView = itemView.findViewById<View>(R.id.balanceImageView) as ImageView?
							if (imageView != null) {
								missingId = R.id.balanceMessageTextView
								val messageView = itemView.findViewById<View>(R.id.balanceMessageTextView) as TextView?
								if (messageView != null) {
									val layout = itemView as ConstraintLayout
									return BalanceViewHolder(BalanceRowBinding(layout, creditView, imageView, messageView))
								}
							}
						}
						throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
					}
					5 -> PaymentSectionViewHolder(TitleRowBinding.inflate(view.layoutInflater(), view), headerCallback)
					6 -> PaymentCtaViewHolder(ButtonPanelBinding.inflate(view.layoutInflater(), view), ctaCallback)
					7 -> PaymentSectionViewHolder(TitleRowBinding.inflate(view.layoutInflater(), view), headerCallback)
					8 -> PaymentCtaViewHolder(ButtonPanelBinding.inflate(view.layoutInflater(), view), ctaCallback)
					9 -> PaymentSectionViewHolder(TitleRowBinding.inflate(view.layoutInflater(), view), headerCallback)
					10 -> PaymentCtaViewHolder(ButtonPanelBinding.inflate(view.layoutInflater(), view), ctaCallback)
					// The spacer holder receives only the root view and is not touched in
					// onBindViewHolder.
					11 -> EmptyViewHolder(EmptyRowBinding.inflate(view.layoutInflater(), view).root)
					else -> throw IllegalStateException("Unknown view holder: $viewType")
				}
			}
			else -> {
				return when (viewType) {
					// Mode 1 accepts only types 0 to 3: header, message, course and slot rows; any
					// other type throws.
					0 -> HeaderViewHolder(HeaderItemBinding.bind(view.layoutInflater().inflate(R.layout.header_item, view, false)))
					1 -> {
						val itemView = view.layoutInflater().inflate(R.layout.timeslot_message_row, view, false)
						val messageView = itemView.findViewById<View>(R.id.timeslotMessage) as TextView?
						if (messageView == null) {
							throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.timeslotMessage))
						}
						val layout = itemView as ConstraintLayout
						MessageViewHolder(SimpleRowBinding(layout, messageView, 5))
					}
					2 -> CourseViewHolder(TextItemBinding(view.layoutInflater().inflate(R.layout.timeslot_course_row, view, false) as TextView, 5))
					3 -> {
						val itemView = view.layoutInflater().inflate(R.layout.timeslot_row, view, false)
						var missingId = R.id.timeslotLabel
						val labelView = itemView.findViewById<View>(R.id.timeslotLabel) as TextView?
						if (labelView != null) {
							missingId = R.id.timeslotAvailability
							val availabilityView = itemView.findViewById<View>(R.id.timeslotAvailability) as TextView?
							if (availabilityView != null) {
								val layout = itemView as ConstraintLayout
								val binding = TitleRowBinding(layout, labelView, availabilityView, 4)
								// allowSelection is read once here, when the holder is created,
								// and is not read again at bind time.
								val allowSelection = (source as AvailableTimeSlots).allowSelection
								val callback = rowsOrCallback as TimeSlotsCallback
								return TimeslotViewHolder(binding, allowSelection, callback)
							}
						}
						throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
					}
					else -> throw IllegalStateException("Unknown view holder: $viewType")
				}
			}
		}
	}

	/**
	 * Builds the fixed header, then an optional course row, then an optional message row, then the
	 * slots. For example, an empty message, course "Maths" and two slots give [header,
	 * CourseRow("Maths"), slot, slot].
	 */
	fun buildRows(): ArrayList<*> {
		val availableTimeSlots = source as AvailableTimeSlots
		val message = availableTimeSlots.message
		// The message row carries no text; MessageViewHolder reads slots.message again at bind
		// time.
		val messageRow = message.takeIf { it.length > 0 }?.let { StaticRow(1) }
		val courseRow = (ctaOrCourse as String?)?.takeIf { it.length > 0 }?.let { CourseRow(it) }
		// listOfNotNull drops the course and message rows when they were not created, so positions
		// shift up.
		val rows = listOfNotNull<TimeslotViewType>(StaticRow.header, courseRow, messageRow)
		val slots = availableTimeSlots.slots
		val slotRows = ArrayList<TimeslotRow>(slots.size)
		for (slot in slots) {
			slotRows.add(TimeslotRow(slot))
		}
		// Fixed rows come first, then one row per slot in the order of slots; positions in
		// getItemViewType and onBindViewHolder index into this list.
		return ArrayList(rows + slotRows)
	}

	/**
	 * Sets up the payments mode: the header callback goes to header and section holders, the CTA
	 * callback to the CTA holders.
	 */
	constructor(userProfile: UserProfile?,
				headerCallback: PaymentsCallback,
				ctaCallback: PaymentsCallback) : super() {
		this.mode = 0
		this.source = userProfile
		this.headerOrMode = headerCallback
		this.ctaOrCourse = ctaCallback
		// Must stay an ArrayList, because getItemCount, getItemViewType and onBindViewHolder cast
		// it to ArrayList.
		this.rowsOrCallback = ArrayList<Any?>()
	}
}
