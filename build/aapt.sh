#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res/ through Debian's aapt against the API 29 framework,
# unpacks the AARs, writes R.java for the manifest's package, for every package whose R the compiled sources name and for
# each AAR's package, packs the resource apk that Robolectric reads, and tells Robolectric where it is.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
rsrc=$target/generated-sources/r
apk=$target/resources.ap_
stamp=$target/aapt.stamp

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

rclasses=$target/r-classes
# the R classes, compiled here once (155 packages of some 78k constants each): kotlinc, kapt and javac read them from
# target/aar-classes and target/classes; as sources they outgrow kapt's heap
copy_r() { cp -r "$rclasses/." "$target/aar-classes/" && cp -r "$rclasses/." "$target/classes/"; }
# each AAR: classes.jar, libs/*.jar, res/ and the manifest into target/aars/NAME; its classes into
# target/aar-classes (kotlinc's class path) and target/classes (javac's and the tests')
mkdir -p "$target/aars" "$target/classes" "$target/aar-classes"
script_sum=$(cat "$0" "$base/build/aar_res_fix.py" | md5sum)   # a change of these scripts unpacks them again
framework_attrs=$target/framework-attrs.txt
[ -s "$framework_attrs" ] || aapt dump resources "$framework" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z_]+' \
    | sed 's#.*attr/##' | sort -u > "$framework_attrs"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    out=$target/aars/$name
    [ "$out/.done" -nt "$aar" ] && [ "$(cat "$out/.done")" = "$script_sum" ] && continue
    rm -rf "$out" && mkdir -p "$out"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$out" 2>/dev/null || true
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qo "$jar" -x 'META-INF/*' -d "$target/aar-classes"
            # kotlinc finds an AAR's top-level functions (core-ktx, ...) only through its .kotlin_module (the tests' too)
            unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/aar-classes" 2>/dev/null || true
            unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
            unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
        fi
    done
    # aapt 1 reads neither <id name=".."/> nor a format on a framework attribute in a styleable
    if [ -d "$out/res" ]; then
        find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        # nor resources for API 30 and above, nor framework attributes that API 29 lacks
        python3 "$base/build/aar_res_fix.py" "$out/res" "$framework_attrs" "$target/aar-fix-attrs.txt"
        # nor an @id/ that the file declares further down
        find "$out/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    echo "$script_sum" > "$out/.done"
done

# packages whose R the sources name (all of src/main/java, left out or not): imports of X.R, and the package of a file that uses R unqualified
set +o pipefail
pkgs=$( { grep -rhoE '^import +[A-Za-z0-9_.]+\.R;?\s*$' "$base/src/main/java" "$base/stubs" 2>/dev/null \
            | sed -E 's/^import +//; s/\.R;?\s*$//' ;
          grep -rlE '(^|[^A-Za-z0-9_.])R\.(id|layout|string|color|drawable|dimen|style|styleable|attr|anim|array|raw|font|menu|xml|bool|integer|mipmap|plurals|animator|interpolator|transition|navigation)\b' \
              "$base/src/main/java" 2>/dev/null \
            | xargs -r grep -LE '^import +[A-Za-z0-9_.]+\.R;?\s*$' \
            | xargs -r grep -hm1 -E '^package ' | sed -E 's/^package +//; s/[; ].*$//' ; } | sort -u)
set -o pipefail

# the local attributes that stand for newer framework ones in the AARs' styleables (aar_res_fix.py)
mkdir -p "$target/aar-fix/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  sort -u "$target/aar-fix-attrs.txt" 2>/dev/null | sed 's#.*#    <attr name="android_&" format="reference|string|color|dimension|boolean|integer|float|fraction"/>#'
  echo '</resources>'; } > "$target/aar-fix/res/values/attrs.xml"
res_args=(-S "$base/src/main/res" -S "$target/aar-fix/res")
for d in "$target"/aars/*/; do
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    if [ -f "$d/AndroidManifest.xml" ]; then
        p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$p" ] && pkgs+=$'\n'"$p"
    fi
done
main_pkg=$(grep -oE 'package="[^"]+"' "$manifest" | head -1 | cut -d'"' -f2)
extra=$(echo "$pkgs" | grep -v "^$main_pkg\$" | grep . | sort -u | paste -sd: -)

# skip when nothing that aapt reads has changed
sig=$( { echo "$extra"; echo "$script_sum"; ls -l "$target"/aar-files; find "$base/src/main/res" "$manifest" $( [ -d "$base/src/main/assets" ] && echo "$base/src/main/assets" ) -newer "$stamp" 2>/dev/null | head -1 || true; } | md5sum )
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sig" ] && [ -f "$apk" ] && [ -d "$rclasses" ]; then copy_r; exit 0; fi

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
rm -rf "$rsrc" && mkdir -p "$rsrc"
aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$manifest" -I "$framework" "${res_args[@]}" "${asset_args[@]}" \
    -J "$rsrc" -F "$apk" ${extra:+--extra-packages "$extra"}

rm -rf "$rclasses" && mkdir -p "$rclasses"
find "$rsrc" -name R.java | xargs -n 20 -P 2 javac --release 17 -J-Xmx2g -nowarn -d "$rclasses"
copy_r

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$main_pkg
EOF
echo "$sig" > "$stamp"
