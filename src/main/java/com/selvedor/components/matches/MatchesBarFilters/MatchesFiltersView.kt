/*
 * Builds a header bar for a matches list and turns the user's date, live and competition choices
 * into calls on a MatchesFiltersPresenter. One shared Calendar holds the selected day. The
 * previous and next buttons and the date picker change it, then initializeDateWidget relabels the
 * header and passes the new date to the presenter. The live switch greys out the date controls
 * instead. Listeners, helper, date format, popup and presenter are only set up in onFinishInflate,
 * so setView must come after inflation.
 */
package com.selvedor.components.matches.MatchesBarFilters

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.DateUtils
import com.selvedor.components.matches.adapters.CalendarCompetitionsPopupAdapter
import com.selvedor.databinding.TemplateMatchsHeaderBinding
import mehdi.sakout.fancybuttons.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MatchesFiltersView : LinearLayout, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Selected day in the device's default time zone, starting at the current moment; every date
     * control reads and changes this same instance.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance(TimeZone.getDefault()) }
    lateinit var presenter: MatchesFiltersPresenter
    lateinit var mCompetitionsPopupFilter: ListPopupWindow
    /**
     * Created on the first tap and then reused, so later taps only sync its shown date with the
     * calendar.
     */
    private var mDatePickerDialog: DatePickerDialog? = null
    lateinit var mDateFormat: SimpleDateFormat
    /**
     * Stays null until setCompetitionsList is called; the popup does not open while it is null or
     * empty.
     */
    private var mCompetitionsList: List<CompetitionModel>? = null
    lateinit var binding: TemplateMatchsHeaderBinding
    lateinit var mMatchesFilterUIHelper: MatchesFilterUIHelper

    /**
     * Every constructor inflates the binding, so binding exists whichever constructor the layout
     * inflater or code uses.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.matches_date_wrapper -> onDateWrapperClick()
            R.id.matches_date_previous -> onPreviousDateButtonClicked()
            R.id.matches_date_next -> onNextDateButtonClicked()
            R.id.competitions_filter -> onClickFilterCompetition()
        }
    }

    private fun onDateWrapperClick() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = DatePickerDialog(context, R.style.SelvedorDefaultDatePicker,
                    { _, year, month, dayOfMonth ->
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.YEAR, year)
                        initializeDateWidget(initialize = false)
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        } else {
            // The arrows may have moved the calendar since the dialog was built, so its date is
            // reset before each show.
            mDatePickerDialog?.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        mDatePickerDialog?.show()
    }

    private fun onPreviousDateButtonClicked() {
        // Calendar.add rolls over month and year boundaries, so 1 March steps back to the last day
        // of February.
        calendar.add(Calendar.DATE, -1)
        initializeDateWidget(initialize = false)
    }

    private fun onNextDateButtonClicked() {
        calendar.add(Calendar.DATE, 1)
        initializeDateWidget(initialize = false)
    }


    /**
     * The date controls get !isChecked, so turning live on disables and animates the date wrapper
     * and both arrows, and turning it off restores them.
     */
    private fun onLiveWidgetChecked(isChecked: Boolean) {

        presenter.requestLive(isChecked)

        mMatchesFilterUIHelper.animateTheDateWrapper(context, binding.matchesDateWrapper, binding.matchesDateLabel, !isChecked)

        mMatchesFilterUIHelper.animateTheDateButton(binding.matchesDateNext, !isChecked)

        mMatchesFilterUIHelper.animateTheDateButton(binding.matchesDatePrevious, !isChecked)

        AnalyticsTracker.getInstance(context).calendarLiveSelect(AnalyticsTracker.VIEWS.CALENDAR, isChecked)

        binding.matchesDateWrapper.isClickable = !isChecked
        binding.matchesDateWrapper.isEnabled = !isChecked
    }

    private fun onClickFilterCompetition() {
        if (mCompetitionsList != null && mCompetitionsList!!.isNotEmpty()) {

            val competitionsPopupAdapter = CalendarCompetitionsPopupAdapter(context, mCompetitionsList!!)
            mCompetitionsPopupFilter.apply {
                setAdapter(competitionsPopupAdapter)
                // Width comes from measuring the adapter's items, so the popup fits its content
                // rather than the anchor's width.
                setContentWidth(mMatchesFilterUIHelper.measurePopupFilterWidth(context, competitionsPopupAdapter))
            }.show()

        }
    }

    private fun initialize() {
        // The layout is attached to this view, so its children become children of this
        // LinearLayout.
        binding = TemplateMatchsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }

    /**
     * Runs only for views inflated from XML; the lateinit fields below stay unset otherwise.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            // skip the setup below in the layout preview, where it would crash
            return
        }

        binding.matchesDateWrapper.setOnClickListener(this)
        binding.matchesDatePrevious.setOnClickListener(this)
        binding.matchesDateNext.setOnClickListener(this)
        binding.competitionsFilter.setOnClickListener(this)
        binding.liveSwitcher.setOnCheckedChangeListener(this)


        mMatchesFilterUIHelper = MatchesFilterUIHelper()
        mDateFormat = DateUtils.defaultDateFormat


        buildLiveButtonUI()
        buildCompetitionPopupFilterUI()
        initializeDateWidget(initialize = true)

        // Created after initializeDateWidget(true), which is safe because the initial branch never
        // touches the presenter.
        presenter = MatchesFiltersPresenter(null)
    }

    override fun onCheckedChanged(view: CompoundButton, checked: Boolean) {
        onLiveWidgetChecked(checked)
    }

    /**
     * The dates are compared as formatted strings, so two moments count as the same day whenever
     * mDateFormat prints no time; a calendar one day before now matches the now-minus-one-day
     * string and gets the yesterday label.
     */
    private fun initializeDateWidget(initialize: Boolean) {

        // relative labels for yesterday, today and tomorrow, the day name otherwise
        val nowDate = Date()

        if (mDateFormat.format(nowDate) == mDateFormat.format(calendar.time)) {
            binding.matchesDateLabel?.text = this@MatchesFiltersView.resources.getString(R.string.today)
        } else if (mDateFormat.format(nowDate.time - DateUtils.oneDayInMillis) == mDateFormat.format(calendar.time)) {
            binding.matchesDateLabel?.text = this@MatchesFiltersView.resources.getString(R.string.yesterday)
        } else if (mDateFormat.format(nowDate.time + DateUtils.oneDayInMillis) == mDateFormat.format(calendar.time)) {
            binding.matchesDateLabel?.text = this@MatchesFiltersView.resources.getString(R.string.tomorrow)
        } else {
            binding.matchesDateLabel.text = DateUtils.getDayName(calendar.time)
        }

        // Localized date
        if (initialize) {
            // The first display uses DateUtils' today string and does not notify the presenter.
            binding.matchesDate.text = DateUtils.getTodayDateString()
        } else {
            binding.matchesDate.text = mDateFormat.format(calendar.time)
            // Each later change, from arrows or picker, sends the new date to the presenter.
            presenter.navigateToDate(calendar.time)
        }

    }

    private fun buildLiveButtonUI() = binding.liveSwitcher.apply {
        includeFontPadding = false
        setSwitchTypeface(Utils.findFont(context, context.resources.getString(R.string.FONT_AWESOME), null))
        // textOff and textOn are set to the same glyph, drawn with the icon font set above, so
        // only the switch state itself shows on or off.
        textOff = "\uf017"
        textOn = "\uf017"
    }

    private fun buildCompetitionPopupFilterUI() {
        mCompetitionsPopupFilter = ListPopupWindow(context).apply {
            setDropDownGravity(Gravity.RIGHT)
            isModal = true
            anchorView = binding.competitionsFilter
            // position indexes mCompetitionsList, the same list the adapter was built from when
            // the popup opened; the choice is logged, sent to the presenter and the popup closes.
            setOnItemClickListener { _, _, position, _ ->
                if (mCompetitionsList != null) {

                    mCompetitionsList?.get(position)?.let {
                        with(AnalyticsTracker.getInstance(context)) {
                            calenderCompetitionFilter(it.id.toString(), it.name)
                        }
                        presenter.filterByCompetition(position, it)
                        mCompetitionsPopupFilter.dismiss()
                    }

                }
            }
        }
    }

    /**
     * presenter only exists after onFinishInflate, so calling this earlier fails on the lateinit
     * field.
     */
    fun setView(view: MatchesFiltersNavigator.View) {
        presenter.setView(view)
    }

    fun requestLiveMatches(live: Boolean?) {

        // Setting isChecked fires onCheckedChanged, so this runs the same path as a user tap; if
        // the switch is already on, nothing happens.
        if (!binding.liveSwitcher.isChecked) {
            binding.liveSwitcher.isChecked = true
        }
    }

    /**
     * The reference is stored as given and only read the next time the popup opens.
     */
    fun setCompetitionsList(competitions: List<CompetitionModel>?) {
        mCompetitionsList = competitions
    }

}
