// Build step run by gmavenplus before compiling (see pom.xml):
//  1. copies src/main/java, less the pom's left-out list, to ${buildDir}/included-src;
//  2. opens each AAR dependency: its classes.jar goes on the class path, its res/ and package go to aapt;
//  3. runs Debian's aapt over src/main/res and the AARs' res: R.java for every package, and the resource
//     package that Robolectric loads (named in com/android/tools/test_config.properties).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir.toPath()
def out = Paths.get(project.build.directory)
def leftOut = (project.properties['leftOut'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set

// 1. sources (classes left from an earlier build go too, so that a left-out file can't be found there)
def classesDir = Paths.get(project.build.outputDirectory)
if (Files.exists(classesDir)) classesDir.toFile().deleteDir()
// (and javac's record of what it made, which it deletes before compiling: a class Kotlin now makes would go too)
out.resolve('maven-status').toFile().deleteDir()
def src = base.resolve('src/main/java')
def dest = out.resolve('included-src')
if (Files.exists(dest)) dest.toFile().deleteDir()
Files.walk(src).filter { Files.isRegularFile(it) }.each { f ->
    def rel = src.relativize(f).toString().replace('\\', '/')
    if (rel in leftOut) return
    def t = dest.resolve(rel)
    Files.createDirectories(t.parent)
    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING)
}
project.addCompileSourceRoot(base.resolve('stubs/java').toString())

def jetify(File from, File to) {
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
    def processor = companion.createProcessor3(config, false, false, true, false, true, (String) null)
    processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(from, to)] as Set, true, false)
}

// ARouter's annotation processor looks up the support library's Fragment; the Android build jetifies processors
// too. Its AndroidX form goes beside it in the local repository (classifier `jetified`), where kapt finds it.
def apDir = Paths.get(session.localRepository.basedir, 'com/alibaba/arouter-compiler/1.5.2')
def apJar = apDir.resolve('arouter-compiler-1.5.2-jetified.jar')
if (!Files.exists(apJar)) {
    jetify(apDir.resolve('arouter-compiler-1.5.2.jar').toFile(), apJar.toFile())
    def marker = apDir.resolve('_remote.repositories')
    if (Files.exists(marker)) marker.toFile() << 'arouter-compiler-1.5.2-jetified.jar>=\n'
}

// 2. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def resDirs = [base.resolve('src/main/res').toString()]
def packages = (project.properties['rPackages'] ?: '').split(/[\s:]+/).findAll { it } as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = out.resolve('aars').resolve(a.groupId + '_' + a.artifactId)
    def classes = dir.resolve('classes.jar')
    // (the marker names the version, so that a version bump opens the new AAR)
    def done = dir.resolve('.done-' + a.version)
    if (!Files.exists(done)) {
        dir.toFile().deleteDir()
        Files.createDirectories(dir)
        // Libraries built on the old support library are rewritten to AndroidX, as the Android build's jetifier does.
        def aar = a.file
        if (!(a.groupId.startsWith('androidx.') || a.groupId.startsWith('com.google.android'))) {
            def jetified = dir.resolveSibling(dir.fileName.toString() + '-jetified.aar').toFile()
            jetify(aar, jetified)
            if (jetified.exists()) aar = jetified
        }
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def t = dir.resolve(e.name).normalize()
                if (!t.startsWith(dir)) return
                Files.createDirectories(t.parent)
                zip.getInputStream(e).withCloseable { Files.copy(it, t, StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        // Debian's aapt is aapt1: write what AARs made by aapt2 say in its older forms.
        def values = dir.resolve('res')
        if (Files.isDirectory(values)) Files.walk(values).filter { it.toString().endsWith('.xml') && it.parent.fileName.toString().startsWith('values') }.each { f ->
            def t = f.toFile().text
            def n = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                     .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            if (n != t) f.toFile().text = n
        }
        if (Files.isDirectory(values)) Files.walk(values).filter { it.toString().endsWith('.xml') && it.parent.fileName.toString().startsWith('layout') }.each { f ->
            def t = f.toFile().text
            def n = t.replace('="@id/', '="@+id/')
            if (n != t) f.toFile().text = n
        }
        // classes.jar, joined with the jars some AARs keep in libs/, makes the one jar of the class path.
        def parts = [classes] + (Files.isDirectory(dir.resolve('libs')) ? Files.list(dir.resolve('libs')).findAll { it.toString().endsWith('.jar') } : [])
        def joined = dir.resolve('joined.jar')
        def names = new HashSet()
        new java.util.zip.ZipOutputStream(Files.newOutputStream(joined)).withCloseable { zout ->
            parts.findAll { Files.exists(it) }.each { part ->
                new ZipFile(part.toFile()).withCloseable { zip ->
                    zip.entries().each { e ->
                        if (e.directory || !names.add(e.name)) return
                        zout.putNextEntry(new java.util.zip.ZipEntry(e.name))
                        zip.getInputStream(e).withCloseable { zout << it }
                        zout.closeEntry()
                    }
                }
            }
        }
        Files.createFile(done)
    }
    a.file = dir.resolve('joined.jar').toFile()
    a.artifactHandler = jarHandler
    def res = dir.resolve('res')
    if (Files.isDirectory(res) && res.toFile().list().length > 0) resDirs << res.toString()
    def manifest = dir.resolve('AndroidManifest.xml')
    if (Files.exists(manifest)) {
        def m = (manifest.toFile().text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}

// 3. aapt
def rDir = out.resolve('generated-sources/r')
if (Files.exists(rDir)) rDir.toFile().deleteDir()
Files.createDirectories(rDir)
def apk = out.resolve('resources.ap_')
def manifestFile = base.resolve('src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifestFile.toString(), '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.toString(), '-F', apk.toString()]
resDirs.each { cmd += ['-S', it] }
def assets = base.resolve('src/main/assets')
if (Files.isDirectory(assets)) cmd += ['-A', assets.toString()]
packages.remove('com.caltatia.wanyu')
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def text = proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + text)
}
project.addCompileSourceRoot(rDir.toString())

def testConfig = Paths.get(project.build.testOutputDirectory).resolve('com/android/tools/test_config.properties')
Files.createDirectories(testConfig.parent)
testConfig.toFile().text = """android_resource_apk=${apk}
android_merged_manifest=${manifestFile}
android_merged_assets=${assets}
android_custom_package=com.caltatia.wanyu
"""
