// Stand-in for the Google Mobile Ads APK signature reader (that SDK is not on the build): reads
// the v1 (JAR) signatures of the APK at a path with java.util.jar and returns each signer's
// certificate chain. An APK without a signature throws zzvf.
package helpers;

import com.google.android.gms.internal.ads.zzvf;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ApkSignatures {
    public static X509Certificate[][] collectCertificates(String path) throws zzvf, IOException {
        try (JarFile jar = new JarFile(path, true)) {
            CodeSigner[] signers = null;
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // Signers are known only once the entry has been read to its end.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                CodeSigner[] entrySigners = entry.getCodeSigners();
                if (entrySigners == null) {
                    throw new zzvf("Package is not signed: " + entry.getName());
                }
                if (signers == null) {
                    signers = entrySigners;
                }
            }
            if (signers == null) {
                throw new zzvf("Package is not signed");
            }
            X509Certificate[][] chains = new X509Certificate[signers.length][];
            for (int i = 0; i < signers.length; i++) {
                List<? extends Certificate> chain = signers[i].getSignerCertPath().getCertificates();
                chains[i] = chain.toArray(new X509Certificate[0]);
            }
            return chains;
        }
    }
}
