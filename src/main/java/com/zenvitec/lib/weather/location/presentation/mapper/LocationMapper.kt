/*
 * Converts between the domain Location, whose name packs name and region joined by an underscore,
 * and LocationModel, which keeps them apart; code passes through unchanged.
 */
package com.zenvitec.lib.weather.location.presentation.mapper

import com.zenvitec.lib.weather.location.domain.model.Location
import com.zenvitec.lib.weather.location.presentation.model.LocationModel
import java.util.regex.Pattern

class LocationMapper {
    fun transform(location: Location): LocationModel {
        // Limit 2 splits only at the first underscore, so "a_b_c" gives name "a" and region "b_c";
        // with no underscore the region stays "".
        val names = location.name.split(Pattern.compile("_"), 2)
        return if (names.size < 2) {
            LocationModel(code = location.code, name = names[0])
        } else {
            LocationModel(code = location.code, name = names[0], region = names[1])
        }
    }

    fun transform(locationModel: LocationModel): Location {
        return Location(
            name = "${locationModel.name}_${locationModel.region}",
            code = locationModel.code
        )
    }
}
