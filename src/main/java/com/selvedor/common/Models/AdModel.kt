package com.selvedor.common.Models

/**
 *  Model for advertisements.
 *
 * @property type of the advertisement (Banner, Rectangular)...
 */
class AdModel(val type: AdType) {

    /**
     * Supported advertisement formats. The type is fixed when the model is built.
     */
    enum class AdType {
        BANNER,
        RECTANGLE
    }

}
