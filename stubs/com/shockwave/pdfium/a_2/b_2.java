// Stand-in for a Pdfium (com.shockwave.pdfium) document type under an obfuscated name; Pdfium's
// Android library is not served under these names, and its callers only hold the value.
package com.shockwave.pdfium.a_2;

public class b_2 {
}
