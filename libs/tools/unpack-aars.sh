#!/bin/bash
# unpack-aars.sh AAR_DIR CLASSES_OUT RES_OUT TOOLS_CP ROUTES_SRC
# classes.jar (+ libs/*.jar) of every AAR -> CLASSES_OUT (becomes this module's jar);
# res/ + AndroidManifest.xml -> RES_OUT/<aar-name>/ (read by the app module's aapt step), made aapt-v1 friendly.
# arouter-api, logger, SmartRefreshLayout and Picasso still refer to the support library: jetifier rewrites them to androidx.
# The ARouter route tables (arouter-api's own and the app's in ROUTES_SRC) are registered at build
# time in LogisticsCenter.loadRouterMap(), as ARouter's register plugin does in a Gradle build.
set -euo pipefail
AARS=$1; CLS=$2; RES=$3; TOOLS_CP=$4; ROUTES_SRC=$5
rm -rf "$RES"; mkdir -p "$CLS" "$RES"
tmp=$(mktemp -d)
for f in "$AARS"/*.aar; do
  n=$(basename "$f" .aar); d="$tmp/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  case "$n" in arouter-api-*|logger-*|refresh-*|picasso-*)
    java -cp "$TOOLS_CP" Jet "$d/classes.jar" "$d/classes-jet.jar" >/dev/null && mv "$d/classes-jet.jar" "$d/classes.jar";;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$CLS" && jar xf "$j"); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    mkdir -p "$RES/$n"; cp -r "$d/res" "$d/AndroidManifest.xml" "$RES/$n/"
  fi
done
TABLES=$( (ls "$CLS/com/alibaba/android/arouter/routes"; ls "$ROUTES_SRC") | grep -E '^ARouter\$\$(Root|Providers|Interceptors)\$\$' \
  | sed -E 's#\.(class|java)$##; s#^#com.alibaba.android.arouter.routes.#' | sort -u)
java -cp "$TOOLS_CP" RegisterRoutes "$CLS" $TABLES
# Umeng's classes are version 51 without stack map frames, which the JVM's verifier rejects
# (Android's dex does not need them): marked version 50, they are verified by type inference.
find "$CLS/com/umeng" -name '*.class' -print0 | xargs -0 -r python3 -c '
import sys
for f in sys.argv[1:]:
    b = bytearray(open(f, "rb").read())
    if b[7] == 51:
        b[7] = 50
        open(f, "wb").write(b)'
rm -rf "$tmp" "$CLS/META-INF/"*.SF "$CLS/META-INF/"*.RSA "$CLS/META-INF/"*.DSA
# --- aapt v1 (API 29) compatibility fixes, all semantic-preserving for tests ---
vals=$(find "$RES" -path '*/res/values*/*.xml')
[ -n "$vals" ] && sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' $vals
find "$RES" \( -path '*/res/layout*/*.xml' -o -path '*/res/xml*/*.xml' \) -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
find "$RES" -type d -path '*/res/*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -prune -exec rm -rf {} +
echo "unpack-aars: $(ls "$AARS" | wc -l) AARs, $(ls "$RES" | wc -l) with resources"
