package app.pdf.render;

// Mutable holder for a PDF document handle
public final class PdfHandle {
    /**
     * The field is not final, so the handle can be replaced after construction.
     */
    public com.shockwave.pdfium.a_2.b_2 handle;

    public PdfHandle(com.shockwave.pdfium.a_2.b_2 handle) {
        this.handle = handle;
    }
}
