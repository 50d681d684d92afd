#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res for aapt) and
# target/test-aars (classes into target/test-classes), then runs Debian's aapt to write R and
# target/resources.ap_.
set -e
base="$1"; target="$2"; gen="$3"
mkdir -p "$target/classes" "$target/test-classes" "$gen"
res_args=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    out="$target/classes"
    case "$aar" in "$target"/test-aars/*) out="$target/test-classes" ;; esac
    if [ -f "$dir/classes.jar" ]; then (cd "$out" && jar xf "$dir/classes.jar" && rm -rf META-INF); fi
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know the <id name="x"/> form.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" -S "$base/stubs/res" "${res_args[@]}" \
    --extra-packages com.pelletro.mylibrary:com.youyi.yyviewsdklibrary:androidx.core:androidx.fragment:androidx.recyclerview:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
    -J "$gen" -F "$target/resources.ap_"
