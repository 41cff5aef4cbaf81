/*
 * Checks the process and device for signs of Frida instrumentation or an attached tracer, using
 * four independent probes that each turn any exception into false. isFridaDetected is the only
 * public entry point and joins them with short-circuit OR, so the local socket probe runs only
 * when the three file checks all return false.
 */
package com.zenvitec.adhours.common.security

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

object FridaDetector {

    // /proc/self/maps에서 Frida 포함 여부 체크
    private fun hasFridaInMaps(): Boolean {
        return try {
            val mapsFile = File("/proc/self/maps")
            if (!mapsFile.exists()) return false
            // useLines closes the reader once any stops at the first matching line, and matching
            // is case-insensitive because each line is lowercased first.
            mapsFile.useLines { seq ->
                seq.any { line ->
                    val lowerLine = line.lowercase()
                    lowerLine.contains("frida") || lowerLine.contains("gadget")
                }
            }
        } catch (_: Exception) {
            false
        }
    }

    // TracerPid 검사 (디버거 후킹 여부)
    private fun hasTracerPid(): Boolean {
        return try {
            val statusFile = File("/proc/self/status")
            if (!statusFile.exists()) return false
            val pid = statusFile.useLines { seq ->
                seq.firstOrNull { it.startsWith("TracerPid:") }
            }?.substringAfter("TracerPid:")?.trim()?.toIntOrNull() ?: 0
            pid != 0
        } catch (_: Exception) {
            false
        }
    }

    private fun hasFridaFileInTmp(): Boolean =
        try {
            val dir = File("/data/local/tmp")
            dir.exists() &&
                dir.isDirectory &&
                dir.listFiles()?.any { it.name.lowercase().contains("frida") } == true
        } catch (_: Exception) {
            false
        }

    private fun isFridaServerListening(): Boolean {
        val host = "127.0.0.1"
        val port = 27042
        val sock = Socket()
        return try {
            sock.connect(InetSocketAddress(host, port), 200)
            // The connect timeout and soTimeout are both 200 ms, so neither the connect nor the
            // later read can block longer than that.
            sock.soTimeout = 200
            val out = sock.getOutputStream()
            // frida-server 시그니처 시도(거절 응답 수신 시 설치상태 후방탐지)
            out.write(byteArrayOf(0x00))
            out.write("AUTH\r\n".toByteArray(Charsets.UTF_8))
            out.flush()

            val ins = sock.getInputStream()
            val buf = ByteArray(128)
            val bytesRead = ins.read(buf)
            sock.close()
            if (bytesRead > 0) {
                val resp = String(buf, 0, bytesRead, Charsets.UTF_8)
                resp.contains("REJECT")
            } else {
                false
            }
        } catch (_: Exception) {
            false
        } finally {
            runCatching { sock.close() }
        }
    }

    fun isFridaDetected(): Boolean {
        return hasFridaInMaps() ||
            hasTracerPid() ||
            hasFridaFileInTmp() ||
            isFridaServerListening()
    }
}
