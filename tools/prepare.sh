#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their classes
# into target/classes, fixes the few resource forms aapt v1 rejects, and makes every R class and
# target/resources.ap_ with one aapt run against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/ids" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/ids/values" "$T/classes" "$T/generated-sources/r"

# Libraries published for Jetifier still name android.support classes.
cat > "$T/jarjar-rules.txt" <<'EOF'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout* com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout* androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.content.ContextCompat* androidx.core.content.ContextCompat@1
rule android.support.v4.view.ViewPager* androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.PagerAdapter* androidx.viewpager.widget.PagerAdapter@1
rule android.support.v4.view.* androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView* androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView* androidx.recyclerview.widget.RecyclerView@1
rule android.support.v4.app.* androidx.fragment.app.@1
EOF

res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$name" in
    refresh-layout-kernel-*|refresh-header-classics-*|refresh-footer-classics-*)
      java -cp "$(ls "$T"/jarjar/*.jar | tr '\n' ':')" org.pantsbuild.jarjar.Main process \
        "$T/jarjar-rules.txt" "$dir/classes.jar" "$dir/classes-x.jar"
      mv "$dir/classes-x.jar" "$dir/classes.jar" ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# aapt v1: <id name=".."/> in values files, android: attrs with a format inside declare-styleable,
# and @id/x used before any @+id/x.
python3 - "$T/aar-x" src/main/res "$T/ids/values/ids.xml" <<'EOF'
import os, re, sys
aars, own, out = sys.argv[1:]
ids = set()
for root in (aars, own):
    for d, _, files in os.walk(root):
        if "/res" not in d + "/":
            continue
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
            if root == aars and os.path.basename(d).startswith("values"):
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', new)
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
with open(out, "w", encoding="utf-8") as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        o.write(f'    <item type="id" name="{i}"/>\n')
    o.write("</resources>\n")
EOF

extra=$(printf '%s:' "${packages[@]}")com.example.library
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/ids" \
  "${res_args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
