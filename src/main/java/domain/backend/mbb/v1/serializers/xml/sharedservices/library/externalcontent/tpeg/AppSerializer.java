/*
 * Writes an App model as an XML element whose children follow a fixed order: required id, version
 * and sessionsize, then optional appExpiration, flowAlerts, tfpSpatialResolution and five
 * flowVector flags. Plain values are written inline as text elements in the local namespace. The
 * three structured children go to SessionSizeSerializer, AppExpirationSerializer and
 * TfpSpatialResolutionSerializer through one shared nested context whose model and name are reset
 * before each call. A missing required child ends the call with a SerializerException, after any
 * earlier children have already gone to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AppSerializer implements IModelSerializer {

    /**
     * Set from ctx.model on every call and read by the has and get calls below.
     */
    private App model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;

        this.model = (domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App) ctx.model;
      
        KXmlSerializer xs = ctx.writer;

        String localNS = "http://www.tisa.org/THTTP";
		String localPrefix = "";
	
		// Shared by all three structured children, which read its writer, prefix, namespace, model
		// and name; model and name therefore have to be set immediately before each child call, or
		// a child would get the previous child's values.
		XmlSerializationContext nestedCtx = new XmlSerializationContext(ctx.writer, null, "", "http://www.tisa.org/THTTP",ctx.name);
	
		try {
                        // The writer attaches pending setPrefix bindings to the next start tag, so
                        // this block must run before startTag below.
                        if (ctx.namespace != null && ctx.namespacePrefix != null) {
                        
				xs.setPrefix(ctx.namespacePrefix, ctx.namespace );

				if (!ctx.namespace.equals(localNS)) {   
					xs.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
				} 
                        } 

			// The closing endTag at the end must use the same namespace and name as this start
			// tag.
			xs.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null) {
				// The type is written without a prefix, so it resolves in the default
				// namespace.
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", ctx.xsiType);
			}

                                // Element : id [String]
                                if (!this.model.hasId()) {
                                    Log.d(getClass().getName(), "Missing required Element id");
                                    throw new SerializerException("Missing required Element id");
                                }
                         
                                    // Each required child is checked right before it is written,
                                    // so a missing version is reported after id has already been
                                    // written.
                                    xs.startTag("http://www.tisa.org/THTTP", "id");
                                    xs.text(this.model.getId());
                                    xs.endTag("http://www.tisa.org/THTTP", "id");
                                // Element : version [String]
                                if (!this.model.hasVersion()) {
                                    Log.d(getClass().getName(), "Missing required Element version");
                                    throw new SerializerException("Missing required Element version");
                                }
                         
                                    // The version is written as a string, unchanged.
                                    xs.startTag("http://www.tisa.org/THTTP", "version");
                                    xs.text(this.model.getVersion());
                                    xs.endTag("http://www.tisa.org/THTTP", "version");
                                // Element : sessionsize [SessionSize]
                                if (!this.model.hasSessionsize()) {
                                    Log.d(getClass().getName(), "Missing required Element sessionsize");
                                    throw new SerializerException("Missing required Element sessionsize");
                                }
                         
                                 {
									// A new serializer is created for each structured child; each
									// one stores its model in a field during the call.
									IModelSerializer mx7 = new SessionSizeSerializer();
									nestedCtx.model = this.model.getSessionsize();
                                    // The child uses this as its element name in the nested
                                    // namespace, so the value is written as a sessionsize element
                                    // inside this one.
                                    nestedCtx.name = "sessionsize";
									mx7.serialize(nestedCtx);
								}
                                // Element : appExpiration [AppExpiration]
                                if (this.model.hasAppExpiration()) {
                         
                                 {
									// When hasAppExpiration is false nothing is written, and the
									// nested context keeps the sessionsize model, which is not
									// passed on.
									IModelSerializer mx8 = new AppExpirationSerializer();
									nestedCtx.model = this.model.getAppExpiration();
                                    nestedCtx.name = "appExpiration";
									mx8.serialize(nestedCtx);
								}
                                }
                                // PrimitiveTypeElement : flowAlerts [Boolean]
                                if (this.model.hasFlowAlerts()) {
                                        // Boolean.toString writes "true" or "false"; an unset flag
                                        // writes no element at all, rather than false.
                                        xs.startTag("http://www.tisa.org/THTTP", "flowAlerts");
                                    xs.text(Boolean.toString(this.model.getFlowAlerts()));
                                    xs.endTag("http://www.tisa.org/THTTP", "flowAlerts");
                                }
                                // Element : tfpSpatialResolution [TfpSpatialResolution]
                                if (this.model.hasTfpSpatialResolution()) {
                         
                                 {
									// Same pattern as appExpiration: skipped entirely unless
									// hasTfpSpatialResolution reports a value.
									IModelSerializer mx9 = new TfpSpatialResolutionSerializer();
									nestedCtx.model = this.model.getTfpSpatialResolution();
                                    nestedCtx.name = "tfpSpatialResolution";
									mx9.serialize(nestedCtx);
								}
                                }
                                // PrimitiveTypeElement : flowVectorLOS [Boolean]
                                if (this.model.hasFlowVectorLOS()) {
                                        // This flag and the four flowVector flags after it follow
                                        // the same rule, each written only when its own has-method
                                        // is true, in this order.
                                        xs.startTag("http://www.tisa.org/THTTP", "flowVectorLOS");
                                    xs.text(Boolean.toString(this.model.getFlowVectorLOS()));
                                    xs.endTag("http://www.tisa.org/THTTP", "flowVectorLOS");
                                }
                                // PrimitiveTypeElement : flowVectorAverageSpeed [Boolean]
                                if (this.model.hasFlowVectorAverageSpeed()) {
                                        xs.startTag("http://www.tisa.org/THTTP", "flowVectorAverageSpeed");
                                    xs.text(Boolean.toString(this.model.getFlowVectorAverageSpeed()));
                                    xs.endTag("http://www.tisa.org/THTTP", "flowVectorAverageSpeed");
                                }
                                // PrimitiveTypeElement : flowVectorFreeFlowTravelTime [Boolean]
                                if (this.model.hasFlowVectorFreeFlowTravelTime()) {
                                        xs.startTag("http://www.tisa.org/THTTP", "flowVectorFreeFlowTravelTime");
                                    xs.text(Boolean.toString(this.model.getFlowVectorFreeFlowTravelTime()));
                                    xs.endTag("http://www.tisa.org/THTTP", "flowVectorFreeFlowTravelTime");
                                }
                                // PrimitiveTypeElement : flowVectorFreeFlowSpeed [Boolean]
                                if (this.model.hasFlowVectorFreeFlowSpeed()) {
                                        xs.startTag("http://www.tisa.org/THTTP", "flowVectorFreeFlowSpeed");
                                    xs.text(Boolean.toString(this.model.getFlowVectorFreeFlowSpeed()));
                                    xs.endTag("http://www.tisa.org/THTTP", "flowVectorFreeFlowSpeed");
                                }
                                // PrimitiveTypeElement : flowVectorDelay [Boolean]
                                if (this.model.hasFlowVectorDelay()) {
                                        xs.startTag("http://www.tisa.org/THTTP", "flowVectorDelay");
                                    xs.text(Boolean.toString(this.model.getFlowVectorDelay()));
                                    xs.endTag("http://www.tisa.org/THTTP", "flowVectorDelay");
                                }

			// Written only after every child has succeeded, since any exception above leaves this
			// method before reaching it.
			xs.endTag(ctx.namespace, ctx.name);

			} catch (IOException e) {
                            // The cause is kept on the SerializerException, so callers can reach
                            // the original I/O failure.
                            Log.e(this.getClass().getName(), "I/O error while serializing", e);
                            throw new SerializerException(e.getMessage(), e);
			}

        // Output is written to ctx.writer as a side effect; there is no value to return.
        return null;
    }     
}
