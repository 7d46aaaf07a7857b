/*
 * Subclassing TypeToken keeps the generic type List<ClubCardBean> at runtime, so getType() can
 * drive typed JSON parsing; the outer callback is only stored.
 */
package net.brilator.merchant.ui.index;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.brilator.merchant.model.ClubCardBean;

class ClubCardListTypeToken extends TypeToken<List<ClubCardBean>> {
    final ClubCardRequestCallback outer;

    ClubCardListTypeToken(ClubCardRequestCallback outer)
    {
        super();
        this.outer = outer;
    }
}
