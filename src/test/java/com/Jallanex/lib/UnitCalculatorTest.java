/*
 * Checks that UnitCalculator evaluates text with constant tokens into exact Fraction values and
 * shows them with their symbols, and that UnitUtils builds and formats a unit factor from
 * numerator and denominator strings.
 */
package com.Jallanex.lib;

import static org.junit.Assert.assertEquals;

import com.quanovan.Fraction;

import org.junit.Test;

public class UnitCalculatorTest {
	/**
	 * π as an exact decimal, so the asserts compare exact fractions and not rounded doubles.
	 */
	private static final Fraction PI = new Fraction("3.14159265358979323846264338327950288419716939937510");

	@Test
	public void multipliesConstantTokensAndShowsTheirSymbols() {
		UnitCalculator calc = new UnitCalculator("2(M_Pi)");
		calc.evaluate();
		assertEquals(PI.multiply(2), calc.getValue());
		assertEquals("(2) \u03c0", calc.getSubstitutedText());

		// A new expression starts again from one.
		calc.setExpression("(Ph_g)");
		calc.evaluate();
		assertEquals(new Fraction("9.80655").reduce(), calc.getValue());
		assertEquals("g", calc.getSubstitutedText());
	}

	@Test
	public void unitFactorIsNumeratorOverDenominator() {
		assertEquals(PI.divide(180), UnitUtils.makeFraction("(M_Pi)", "180"));
		// 9144/10000 shares the factor 8, so it reduces to 1143/1250.
		assertEquals(new Fraction(1143, 1250), UnitUtils.makeFraction("9144", "10000"));
		// Numbers show in plain digits.
		assertEquals("\u03c0 / 180", UnitUtils.formatFraction("(M_Pi)", "180"));
		// The literal 2.50 shows as 2.5, and a number before a constant symbol is wrapped in
		// parentheses.
		assertEquals("(2.5) \u03c0 / 100000000", UnitUtils.formatFraction("2.50(M_Pi)", "100000000"));
	}
}
