#!/bin/sh
# Packs src/main/res into target/app.ap_ with aapt2, each resource at the id that R.java gives it.
set -e
awk -F'[ =;]+' '/static final class/ {t = $6} /static int/ {n = $5; if (t == "style") gsub(/_/, ".", n); print "com.fennovio.pdfworld:" t "/" n " = " $6}' src/main/java/com/fennovio/pdfworld/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
