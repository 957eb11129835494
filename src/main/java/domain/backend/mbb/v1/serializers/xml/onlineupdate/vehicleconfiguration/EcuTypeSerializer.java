/*
 * Writes one ECU model as an XML element through the caller's KXmlSerializer, emitting six
 * required children in a fixed order: three through their own serializers, two inline as text
 * elements, then the ident value list through its serializer. The caller's context supplies the
 * writer, element name, namespace and optional xsi:type. A second context, reused for each
 * delegated child, carries the vehicleConfiguration namespace and prefix. A missing child raises
 * SerializerException, and I/O errors are rethrown as SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EcuTypeSerializer implements IModelSerializer {

	/**
	 * Set from the context at the start of each serialize call and read by every later step of
	 * that call.
	 */
	private EcuType model = null;

	/**
	 * Returns null in every case; the only output is what is written to the shared writer.
	 */
	public Object serialize(SerializationContext initialSc) throws SerializerException {
		XmlSerializationContext xsc = (XmlSerializationContext) initialSc;
		this.model = (EcuType)xsc.model;
		KXmlSerializer xs = xsc.writer;
		SerializationContext sc = null;
		String ns = "http://www.vw.com/mbb/vehicleConfiguration";
		String p = "vehicleConfiguration";
		// The child context starts with no model; its model and name are overwritten before each
		// delegated child, so every nested element is written in the vehicleConfiguration
		// namespace.
		sc = new XmlSerializationContext(xsc.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", xsc.name);
		try {
			// Prefixes have to be set before startTag so the writer declares them on this element;
			// when the caller's namespace is a different one, the child prefix is bound as well so
			// nested elements can use it.
			if(xsc.namespace != null && xsc.namespacePrefix != null) {
					xs.setPrefix(xsc.namespacePrefix, xsc.namespace);
					if(!xsc.namespace.equals("http://www.vw.com/mbb/vehicleConfiguration")) {
						xs.setPrefix(((XmlSerializationContext)sc).namespacePrefix, ((XmlSerializationContext)sc).namespace);
					}
			}
			xs.startTag(xsc.namespace, xsc.name);
			if(xsc.xsiType != null) {
				// The value is prefixed with the child prefix, so an xsiType of "X" is written as
				// "vehicleConfiguration:X".
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vehicleConfiguration:"+xsc.xsiType);
			}
			// Children are written in the order of these blocks, so moving a block changes the
			// element order in the output.
			if(!this.model.hasAsamOdxFileIdentifier()) {
				Log.d(this.getClass().getName(), "Missing required Element asamOdxFileIdentifier");
				throw new SerializerException("Missing required Element asamOdxFileIdentifier");
			} else {
				IModelSerializer ims = new domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.AsamOdxFileIdentifierTypeSerializer();
				((XmlSerializationContext)sc).model = this.model.getAsamOdxFileIdentifier();
					((XmlSerializationContext)sc).name = "asamOdxFileIdentifier";
				// The child serializer writes to the same writer, nested inside this element's
				// still open tag.
				ims.serialize(sc);
			}
			if(!this.model.hasEcuIdent()) {
				Log.d(this.getClass().getName(), "Missing required Element ecuIdent");
				throw new SerializerException("Missing required Element ecuIdent");
			} else {
				IModelSerializer ims = new domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.EcuIdentTypeSerializer();
				((XmlSerializationContext)sc).model = this.model.getEcuIdent();
					((XmlSerializationContext)sc).name = "ecuIdent";
				ims.serialize(sc);
			}
			if(!this.model.hasEcuRef()) {
				Log.d(this.getClass().getName(), "Missing required Element ecuRef");
				throw new SerializerException("Missing required Element ecuRef");
			} else {
				IModelSerializer ims = new domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.EcuRefTypeSerializer();
				((XmlSerializationContext)sc).model = this.model.getEcuRef();
					((XmlSerializationContext)sc).name = "ecuRef";
				ims.serialize(sc);
			}
			if(!this.model.hasFazitId()) {
				Log.d(this.getClass().getName(), "Missing required Element fazitId");
				throw new SerializerException("Missing required Element fazitId");
			} else {
				// fazitId and fdsProjectData are plain strings, so they are written here directly
				// in the fixed namespace rather than through a child serializer.
				xs.startTag("http://www.vw.com/mbb/vehicleConfiguration", "fazitId");
				xs.text(this.model.getFazitId());
				xs.endTag("http://www.vw.com/mbb/vehicleConfiguration", "fazitId");
			}
			if(!this.model.hasFdsProjectData()) {
				Log.d(this.getClass().getName(), "Missing required Element fdsProjectData");
				throw new SerializerException("Missing required Element fdsProjectData");
			} else {
				xs.startTag("http://www.vw.com/mbb/vehicleConfiguration", "fdsProjectData");
				xs.text(this.model.getFdsProjectData());
				xs.endTag("http://www.vw.com/mbb/vehicleConfiguration", "fdsProjectData");
			}
			if(!this.model.hasOwnIdentValueList()) {
				Log.d(this.getClass().getName(), "Missing required Element ownIdentValueList");
				throw new SerializerException("Missing required Element ownIdentValueList");
			} else {
				IModelSerializer ims = new domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.OwnIdentValueListTypeSerializer();
				((XmlSerializationContext)sc).model = this.model.getOwnIdentValueList();
					((XmlSerializationContext)sc).name = "ownIdentValueList";
				ims.serialize(sc);
			}
			// Uses the same namespace and name as the start tag, closing the element after all six
			// children.
			xs.endTag(xsc.namespace, xsc.name);
		}
		catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Keeps the I/O error's message and cause, so callers only have to handle
			// SerializerException.
			throw new SerializerException(e.getMessage(), e);      
		}
		return null;
	}
}
