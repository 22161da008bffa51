/*
 * A plain holder for a title, a description, agree and disagree texts, and publisher ids.
 */
package com.selvedor.common

class PrivacyModel(val title:String, val desription:String, val agree:String, val disagree:String, val publisherIds:Array<String>
)
