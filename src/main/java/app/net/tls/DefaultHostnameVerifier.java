/*
 * Checks that a TLS peer's leaf certificate names the host being connected to. verify takes the
 * first peer certificate and hands it to matchesCertificate. For a host that looks like an IP
 * address, matchesCertificate compares it with IP-address subject alternative names; any other
 * host goes to the DNS names through matchesHostname. Only when there are no DNS names does it
 * fall back to the subject's first cn value, parsed in place by the loop below with a
 * SubjectNameParser. A wildcard covers exactly one leftmost label.
 */
package app.net.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

import x500.SubjectNameParser;

public final class DefaultHostnameVerifier implements HostnameVerifier {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
    /**
     * Matches text of only hex digits, colons and dots with at least one colon, as in ::1, or of
     * only digits and dots, as in dotted IPv4; such a host is compared as an address.
     */
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            // The first peer certificate is the peer's own; an SSLException, including an
            // unverified peer, gives false.
            return matchesCertificate(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }

    /**
     * Returns the string values of the subject alternative names whose type tag equals i (2 for
     * DNS names, 7 for IP addresses as used below), in certificate order; no extension or a parse
     * failure gives an empty list.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Entries shorter than two items, with a null type or with a null value are
                // skipped rather than failing the check.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == i) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public static boolean matchesCertificate(String str, X509Certificate x509Certificate) {
        int size;
        int size2;
        // An address-like host is never checked against DNS names or the cn.
        if (ADDRESS_PATTERN.matcher(str).matches()) {
            List subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            size2 = subjectAltNames.size();
            for (int i = 0; i < size2; i++) {
                // The address comparison is textual and ignores only letter case, so both
                // spellings must otherwise be identical.
                if (str.equalsIgnoreCase((String) subjectAltNames.get(i))) {
                    return true;
                }
            }
            return false;
        }
        String lowerCase = str.toLowerCase(Locale.US);
        List subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        size = subjectAltNames2.size();
        boolean z = false;
        for (int i2 = 0; i2 < size; i2++) {
            if (matchesHostname(lowerCase, (String) subjectAltNames2.get(i2))) {
                return true;
            }
            // Set after any DNS name fails, so a certificate with at least one DNS name never
            // falls back to the cn; with DNS name a.example and cn b.example, host b.example is
            // rejected.
            z = true;
        }
        if (!z) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            SubjectNameParser parser = new SubjectNameParser(subjectX500Principal);
            parser.pos = 0;
            parser.beg = 0;
            parser.end = 0;
            parser.cur = 0;
            String dn = (String) parser.dn;
            // The loop below rewrites this array in place, copying each unescaped value down so it
            // starts at beg.
            parser.chars = dn.toCharArray();
            // A null type here means the name has no pairs, which ends with no cn and a null
            // value.
            String attributeType = parser.nextAttributeType();
            String str2;
            // Walks the attribute/value pairs of the subject name until the "cn" attribute is found.
            findCommonName:
            {
                if (attributeType != null) {
                    while (true) {
                        int pos = parser.pos;
                        int length = parser.length;
                        if (pos == length) {
                            break;
                        }
                        char first = ((char[]) parser.chars)[pos];
                        // A quoted value keeps separators inside the quotes, so "Acme, Inc" yields
                        // Acme, Inc; end tracks where the next unescaped character is written.
                        if (first == '"') {
                            pos++;
                            parser.pos = pos;
                            parser.beg = pos;
                            while (true) {
                                parser.end = pos;
                                int current = parser.pos;
                                if (current == length) {
                                    // An opening quote with no closing quote is rejected as a
                                    // truncated name; the exception is not caught in this class.
                                    throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                                }
                                char[] chars = (char[]) parser.chars;
                                char c = chars[current];
                                if (c == '"') {
                                    do {
                                        current++;
                                        parser.pos = current;
                                    } while (current < length && ((char[]) parser.chars)[current] == ' ');
                                    int beg = parser.beg;
                                    str2 = new String((char[]) parser.chars, beg, parser.end - beg);
                                    break;
                                }
                                if (c == '\\') {
                                    chars[pos] = parser.escapedChar();
                                } else {
                                    chars[pos] = c;
                                }
                                parser.pos++;
                                pos = parser.end + 1;
                            }
                        } else if (first == '#') {
                            // A hex value starting with '#' needs at least four more characters.
                            if (pos + 4 >= length) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                            }
                            parser.beg = pos;
                            while (true) {
                                pos++;
                                parser.pos = pos;
                                if (pos != length) {
                                    char[] chars = (char[]) parser.chars;
                                    int c = chars[pos];
                                    // The hex run ends at a separator, at a space (trailing spaces
                                    // are then skipped) or at the end of the name.
                                    if (c != '+' && c != ',' && c != ';') {
                                        if (c == ' ') {
                                            parser.end = pos;
                                            do {
                                                pos++;
                                                parser.pos = pos;
                                            } while (pos < length && ((char[]) parser.chars)[pos] == ' ');
                                            break;
                                        }
                                        if (c >= 'A' && c <= 'F') {
                                            // Upper-case hex letters are lowered in the buffer by
                                            // adding 32, so hex letters in the returned text are
                                            // lower case.
                                            c += 32;
                                            chars[pos] = (char) c;
                                        }
                                        continue;
                                    }
                                }
                                parser.end = pos;
                                break;
                            }
                            int end = parser.end;
                            int beg = parser.beg;
                            int hexLength = end - beg;
                            // The length counts the '#', so it must be odd and at least 5: '#'
                            // plus an even count of at least four hex digits. For #04024142 it is
                            // 9, giving 9 / 2 = 4 bytes.
                            if (hexLength < 5 || (hexLength & 1) == 0) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                            }
                            int byteCount = hexLength / 2;
                            // The decoded bytes are not used further.
                            byte[] bytes = new byte[byteCount];
                            beg++;
                            for (int i4 = 0; i4 < byteCount; i4++) {
                                bytes[i4] = (byte) parser.hexByte(beg);
                                beg += 2;
                            }
                            // The value kept is the hex text itself, '#' included, not the decoded
                            // bytes.
                            str2 = new String((char[]) parser.chars, parser.beg, hexLength);
                        } else if (first != '+' && first != ',' && first != ';') {
                            parser.beg = pos;
                            parser.end = pos;
                            while (true) {
                                int current = parser.pos;
                                if (current >= length) {
                                    int beg = parser.beg;
                                    str2 = new String((char[]) parser.chars, beg, parser.end - beg);
                                    break;
                                }
                                char[] chars = (char[]) parser.chars;
                                char c = chars[current];
                                if (c != ' ') {
                                    if (c != ';') {
                                        if (c == '\\') {
                                            chars[parser.end++] = parser.escapedChar();
                                            current = parser.pos;
                                            parser.pos = current + 1;
                                            continue;
                                        }
                                        if (c != '+' && c != ',') {
                                            chars[parser.end++] = c;
                                            parser.pos = current + 1;
                                            continue;
                                        }
                                    }
                                    int beg = parser.beg;
                                    str2 = new String(chars, beg, parser.end - beg);
                                    break;
                                }
                                // On a space, cur remembers where the text stopped so trailing
                                // spaces can be cut, while spaces followed by more text are kept;
                                // for foo bar followed by two spaces and a comma, the value is foo
                                // bar.
                                int end = parser.end;
                                parser.cur = end;
                                current++;
                                parser.pos = current;
                                parser.end = end + 1;
                                chars[end] = ' ';
                                int next;
                                while (true) {
                                    next = parser.pos;
                                    if (next >= length) {
                                        break;
                                    }
                                    char[] buffer = (char[]) parser.chars;
                                    if (buffer[next] != ' ') {
                                        break;
                                    }
                                    buffer[parser.end++] = ' ';
                                    next++;
                                    parser.pos = next;
                                }
                                char following;
                                if (next == length || (following = ((char[]) parser.chars)[next]) == ',' || following == '+' || following == ';') {
                                    int beg = parser.beg;
                                    str2 = new String((char[]) parser.chars, beg, parser.cur - beg);
                                    break;
                                }
                            }
                        } else {
                            // A separator right after the attribute type means an empty value.
                            str2 = "";
                        }
                        // Only the first cn in the name is used; later cn values are never read.
                        if ("cn".equalsIgnoreCase(attributeType)) {
                            break findCommonName;
                        }
                        int separatorPos = parser.pos;
                        if (separatorPos >= length) {
                            break;
                        }
                        char separator = ((char[]) parser.chars)[separatorPos];
                        // Pairs must be joined by ',', ';' or '+'; anything else, or a separator
                        // with no attribute type after it, throws Malformed DN.
                        if (separator != ',' && separator != ';' && separator != '+') {
                            throw new IllegalStateException("Malformed DN: ".concat(dn));
                        }
                        separatorPos++;
                        parser.pos = separatorPos;
                        attributeType = parser.nextAttributeType();
                        if (attributeType == null) {
                            throw new IllegalStateException("Malformed DN: ".concat(dn));
                        }
                    }
                }
                str2 = null;
            }
            if (str2 != null) {
                // The cn goes through the same wildcard rules as a DNS name.
                return matchesHostname(lowerCase, str2);
            }
        }
        return false;
    }

    public static boolean matchesHostname(String str, String str2) {
        // A name that is null, empty, starts with a dot or ends in two dots, on either side, never
        // matches.
        if (str != null && str.length() != 0 && !str.startsWith(".") && !str.endsWith("..") && str2 != null
                && str2.length() != 0 && !str2.startsWith(".") && !str2.endsWith("..")) {
            // Both names get a trailing dot, so example.com and example.com. compare equal; only
            // the pattern is lowercased here, and matchesCertificate passes the host already
            // lowercased.
            if (!str.endsWith(".")) {
                str = str.concat(".");
            }
            String pattern = (!str2.endsWith(".") ? str2.concat(".") : str2).toLowerCase(Locale.US);
            if (!pattern.contains("*")) {
                return str.equals(pattern);
            }
            // A wildcard is honored only as a leading *. with no other '*' (42) after it; forms
            // such as w*.example.com or a lone * never match.
            if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1) {
                // For example, example.com. (12 characters) is shorter than *.example.com. (14),
                // so a wildcard never matches the bare parent domain.
                if (str.length() < pattern.length()) {
                    return false;
                }
                // The pattern *. alone is refused rather than matching every single-label host.
                if ("*.".equals(pattern)) {
                    return false;
                }
                String substring = pattern.substring(1);
                if (!str.endsWith(substring)) {
                    return false;
                }
                int length = str.length() - substring.length();
                return length <= 0 || str.lastIndexOf(46, length - 1) == -1;
            }
        }
        return false;
    }
}
