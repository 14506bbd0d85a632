// R1.j_2: coil ImageRequest
package R1

typealias j_2 = coil.request.ImageRequest
