/*
 * Checks that Fraction.parse reads whole, decimal, slash, mixed-number and single-character vulgar
 * forms, with a hyphen or a Unicode minus, and that malformed text or a zero denominator throws.
 */
package com.quanovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FractionTest {

	@Test
	public void parsesPlainMixedNegativeAndVulgarForms() {
		assertEquals(new Fraction(3, 4), Fraction.parse("3/4"));
		assertEquals(new Fraction(3, 4), Fraction.parse("3 / 4"));
		assertEquals(new Fraction(3, 2), Fraction.parse("1 1/2"));
		// The minus negates the whole mixed number: 1 + 1/2 = 3/2, so this gives -3/2 and not
		// -1/2.
		assertEquals(new Fraction(-3, 2), Fraction.parse("-1 1/2"));
		assertEquals(new Fraction(5, 2), Fraction.parse("2.5"));
		assertEquals(new Fraction(-5), Fraction.parse("-5"));
		assertEquals(new Fraction(-5), Fraction.parse("\u22125"));
		assertEquals(Fraction.HALF, Fraction.parse("\u00bd"));
		assertEquals(new Fraction(-1, 3), Fraction.parse("-\u2153"));
		assertEquals(new Fraction(7), Fraction.parse("7"));
		// Unreduced and reduced forms are equal either way round.
		assertEquals(new Fraction(2, 4), Fraction.HALF);
	}

	@Test
	public void rejectsWhatIsNotANumber() {
		assertThrows(NumberFormatException.class, () -> Fraction.parse("ft"));
		assertThrows(NumberFormatException.class, () -> Fraction.parse("1/2/3"));
		assertThrows(NumberFormatException.class, () -> Fraction.parse("1 2 1/2"));
		// A zero denominator is an arithmetic error rather than a format error, so it throws
		// ArithmeticException.
		assertThrows(ArithmeticException.class, () -> Fraction.parse("1/0"));
	}
}
