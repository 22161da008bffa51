/*
 * Declares MatchBottomShadow as an empty class with no state or behaviour.
 */
package com.selvedor.common.Models.ui

class MatchBottomShadow
