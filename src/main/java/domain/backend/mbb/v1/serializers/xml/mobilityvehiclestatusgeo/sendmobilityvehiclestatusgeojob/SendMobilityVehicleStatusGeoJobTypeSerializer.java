/*
 * Writes a SendMobilityVehicleStatusGeoJobType as one XML element with no child content. The
 * element is named by the caller's context and may carry an xsi:type attribute. The caller
 * supplies the writer, element name, namespace and prefix through an XmlSerializationContext, and
 * the element is written straight into that shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendMobilityVehicleStatusGeoJobTypeSerializer implements IModelSerializer {
	private SendMobilityVehicleStatusGeoJobType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (SendMobilityVehicleStatusGeoJobType)ctx.model;

		KXmlSerializer serializer = ctx.writer;
		
		final String ns ="http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
		final String nsp ="sendMobilityVehicleStatusGeoJob";
		// The sub-context holds this type's own prefix and namespace; here it only supplies the
		// second prefix binding below.
		XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, nsp, ns, ctx.name);
		
		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				// When the caller's namespace differs, this type's own prefix is also bound, so
				// the prefix used in the xsi:type value stays declared.
				if (!ctx.namespace.equals(ns))
				{
					serializer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
				}
			}
		
		
			serializer.startTag(ctx.namespace, ctx.name);

			if(ctx.xsiType != null)
			{
				String table = ctx.xsiType;
				// This is written right after startTag, where attributes must go. For example, an
				// xsiType of Foo gives the value sendMobilityVehicleStatusGeoJob:Foo.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", nsp+":"+table);
			}
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			// I/O failures are logged, then rethrown wrapped, keeping the original message and
			// cause.
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
