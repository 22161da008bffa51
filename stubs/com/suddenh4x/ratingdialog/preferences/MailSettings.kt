// Stand-in for awesome-app-rating (com.suddenh4x.ratingdialog, not served): where the feedback mail of a low rating goes.
package com.suddenh4x.ratingdialog.preferences

class MailSettings(val mailAddress: String, val subject: String?, val text: String?)
