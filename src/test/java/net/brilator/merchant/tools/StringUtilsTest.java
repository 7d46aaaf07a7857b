/*
 * Covers the text helpers of StringUtils: truncation with an ellipsis, money formatting by a
 * currency code, rounding to cents and phone masking, each with its edge inputs.
 */
package net.brilator.merchant.tools;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

	@Test
	public void truncateCutsOnlyPastTheLimit() {
		// "abcdefgh" is longer than the limit 5, so it keeps the first 3 characters and appends
		// "...". "abcde" sits exactly at the limit and is kept whole, and null gives an empty
		// string.
		assertEquals("abc...", StringUtils.truncate("abcdefgh", 5, 3));
		assertEquals("abcde", StringUtils.truncate("abcde", 5, 3));
		assertEquals("", StringUtils.truncate(null, 5, 3));
	}

	@Test
	public void formatMoneyByCurrency() {
		// Code "1" gives the yuan sign and drops the trailing zero: "12.50" becomes 12.5.
		assertEquals("￥12.5", StringUtils.formatMoney("12.50", "1"));
		// Code "2" gives the dollar sign, and 3.145 is rounded half-up to 3.15.
		assertEquals("$3.15", StringUtils.formatMoney("3.145", "2"));
		// An unknown currency code or an empty amount gives an empty string, not an exception.
		assertEquals("", StringUtils.formatMoney("3", "9"));
		assertEquals("", StringUtils.formatMoney("", "1"));
	}

	@Test
	public void toBigDecimalRoundsHalfUpToCents() {
		// Half-up at two decimals: 3.145 becomes 3.15, and null becomes 0.00 with scale 2, which
		// BigDecimal.equals needs to match.
		assertEquals(new BigDecimal("3.15"), StringUtils.toBigDecimal("3.145"));
		assertEquals(new BigDecimal("0.00"), StringUtils.toBigDecimal(null));
	}

	@Test(expected = NumberFormatException.class)
	public void toBigDecimalRefusesText() {
		StringUtils.toBigDecimal("abc");
	}

	@Test
	public void maskPhoneHidesTheMiddleOfElevenDigits() {
		assertEquals("138****5678", StringUtils.maskPhone("13812345678"));
		// Only an eleven-digit number is masked (first 3 and last 4 digits kept); shorter input
		// comes back unchanged.
		assertEquals("12345", StringUtils.maskPhone("12345"));
	}
}
