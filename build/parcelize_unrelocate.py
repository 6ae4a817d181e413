# Rewrites a Kotlin compiler plugin jar built for kotlin-compiler-embeddable (which relocates IntelliJ
# classes under org.jetbrains.kotlin.com.intellij) so that it runs inside kotlin-compiler, which
# kotlin-maven-plugin uses: the class files' constant-pool names go back to com.intellij.
# usage: parcelize_unrelocate.py IN.jar OUT.jar
import sys, zipfile, struct
SRC, DST = sys.argv[1], sys.argv[2]
OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
OLDD, NEWD = b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.'
def fix(data):
    assert data[:4] == b'\xca\xfe\xba\xbe'
    n = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10]); i = 10; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]
            s = data[i+3:i+3+ln].replace(OLD, NEW).replace(OLDD, NEWD)
            out += bytes([1]) + struct.pack('>H', len(s)) + s; i += 3 + ln
        else:
            size = {7:3,8:3,16:3,19:3,20:3,3:5,4:5,9:5,10:5,11:5,12:5,17:5,18:5,15:4,5:9,6:9}[tag]
            out += data[i:i+size]; i += size
            if tag in (5, 6): k += 1
        k += 1
    return bytes(out + data[i:])
with zipfile.ZipFile(SRC) as zi, zipfile.ZipFile(DST, 'w', zipfile.ZIP_DEFLATED) as zo:
    for e in zi.infolist():
        d = zi.read(e.filename)
        zo.writestr(e.filename, fix(d) if e.filename.endswith('.class') else d)
