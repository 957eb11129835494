/*
 * Writes an ObdcData model as an element with a required version attribute and zero or more
 * dataGroup children, each delegated to DataGroupSerializer. One shared nscontext carries the
 * diagnostic namespace and prefix, so every child element is named dataGroup in that namespace. A
 * missing version raises SerializerException, and writer I/O errors are logged and rethrown
 * wrapped.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ObdcDataSerializer implements IModelSerializer {
	
	private ObdcData model = null;
	
	/**
	 * Standard constructor
	 */
	public ObdcDataSerializer() {	
		
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		/*
		 * The context, a central interface which acts as a container for all variables required by the serializer
		 */
		XmlSerializationContext ctxt = (XmlSerializationContext)context;
		/*
		 * The model of class ObdcData, an object representation of the top-level structure of the serialized representation
		 */
		this.model = (ObdcData)ctxt.model;
		/*
		 * The XML serializer
		 */
		KXmlSerializer writer = ctxt.writer;
		
		/*
		 * nameSpace info
		 */
		String currentNamespace = "http://www.vw.com/mbb/diagnostic";
		String currentNamespacePrefix = "diagnostic";
		// Reused for every child. Only model and name are replaced on each iteration, while
		// writer, namespace and prefix stay fixed.
		XmlSerializationContext nscontext = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix, currentNamespace, ctxt.name);
		
		try {
			if (ctxt.namespace!=null && ctxt.namespacePrefix!=null) {
				writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
				if(!ctxt.namespace.equals("http://www.vw.com/mbb/diagnostic"))
					writer.setPrefix(nscontext.namespacePrefix, nscontext.namespace);
			}
			writer.startTag(ctxt.namespace, ctxt.name);
			if (model.hasVersion()) 
				writer.attribute(nscontext.namespace, "version", model.getVersion());
			else {
			/* Missing required attribute */
				Log.d(getClass().getName(), "Missing required attribute version");
				throw new SerializerException("Missing required attribute version");
			}
				
			if (ctxt.xsiType!=null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "diagnostic:" + ctxt.xsiType);
			// With no data groups, or with an empty list, the element is closed with no children.
			if (model.hasDataGroup()) {
				List elementList=model.getDataGroup();
				Iterator itr = elementList.iterator();
				while(itr.hasNext())
				{
					//Optional Node
					nscontext.model = (DataGroup)itr.next();
					nscontext.name = "dataGroup";
					IModelSerializer sdataGroup = new DataGroupSerializer();
					// A child's SerializerException, such as a group lacking groupID, propagates
					// out of the loop after the earlier groups have been written.
					sdataGroup.serialize(nscontext);
				}
			}
			writer.endTag(ctxt.namespace, ctxt.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
