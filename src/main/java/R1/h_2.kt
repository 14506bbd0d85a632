// R1.h_2: coil ImageRequest.Builder
package R1

typealias h_2 = coil.request.ImageRequest.Builder
