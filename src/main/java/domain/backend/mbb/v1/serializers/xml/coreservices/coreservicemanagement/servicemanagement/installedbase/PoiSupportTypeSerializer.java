/*
 * Writes a PoiSupportType model as an XML element with required id and serviceVersion attributes,
 * an optional xsi:type, and a fixed sequence of children. The backendInfo, jobEntry and
 * operationEntry lists, plus the single codedServiceState and enableDisableServiceState children,
 * each go to their own serializer. All of these share one child context in the sm namespace that
 * carries the same writer. Before each delegated call the method sets that context's model and
 * element name, so children appear in the order the code visits them. A missing required attribute
 * or a missing enableDisableServiceState, as well as writer I/O errors, end in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceStateSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class PoiSupportTypeSerializer implements IModelSerializer {
    private PoiSupportType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (PoiSupportType)context.model;
        final KXmlSerializer writer=context.writer;
        final String currentNamespace="http://www.vw.com/mbb/serviceManagement";
        final String currentNamespacePrefix="sm";
        XmlSerializationContext nextContext;

        // This child context is reused for every nested element and also supplies the namespace
        // for the id and serviceVersion attributes. Its model and name are overwritten before each
        // child call.
        nextContext= new XmlSerializationContext(context.writer, null, "sm","http://www.vw.com/mbb/serviceManagement", context.name);

        try {
            // The bindings must precede startTag to be declared on this element. When the caller's
            // namespace is not sm, sm is bound too so that nested children and the qualified
            // attributes can use the sm prefix.
            if(context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            //SerializeRootelement
            writer.startTag(context.namespace, context.name);

            //check and serialize required id attribute
            if(!model.hasId()) {
                Log.d(this.getClass().getName(), "Missing required attribute id");
                throw new SerializerException("Missing required attribute id");
            }
            // Attributes have to follow startTag directly and come before any child, which is why
            // both attribute checks run before the first nested element. id is qualified with the
            // sm namespace taken from nextContext.
            writer.attribute(nextContext.namespace, "id", model.getId());

            //check and serialize required serviceVersion attribute
            if(!model.hasServiceVersion()) {
                Log.d(this.getClass().getName(), "Missing required attribute serviceVersion");
                throw new SerializerException("Missing required attribute serviceVersion");
            }
            // serviceVersion is checked only after id has been written, so a model that lacks both
            // reports the id error first.
            writer.attribute(nextContext.namespace, "serviceVersion", model.getServiceVersion());

            //serialize xsi:type
            if(context.xsiType!=null) {
                // The type value is always prefixed with sm:, whatever the caller's own prefix is.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","sm:"+context.xsiType);
            }

            //serialize optional backendInfo element
            if(model.hasBackendInfo()) {
                // Each list entry becomes its own backendInfo element. Three entries give three
                // sibling elements in list order, each written by a fresh
                // BackendInfoTypeSerializer.
                final List<BackendInfoType> elementList=model.getBackendInfo();
                Iterator<BackendInfoType> itr= elementList.iterator();
                while(itr.hasNext()) {
                    // The delegated serializer receives the shared context, so model and name are
                    // set first to describe the current entry.
                    nextContext.model=itr.next();
                    nextContext.name="backendInfo";
                    IModelSerializer serializer=new BackendInfoTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            //serialize optional codedServiceState element
            if(model.hasCodedServiceState()) {
                // codedServiceState is a single optional child written after any backendInfo
                // elements and before jobEntry. When it is absent, nothing is written for it.
                IModelSerializer serializer=new CodedServiceStateSerializer();

                nextContext.model=model.getCodedServiceState();
                nextContext.name="codedServiceState";

                serializer.serialize(nextContext);
            }

            //serialize optional jobEntry element
            if(model.hasJobEntry()) {
                // jobEntry entries follow codedServiceState in list order, one element per entry.
                final List<JobEntryType> elementList=model.getJobEntry();
                Iterator<JobEntryType> itr= elementList.iterator();
                while(itr.hasNext()) {
                    nextContext.model=itr.next();
                    nextContext.name="jobEntry";
                    IModelSerializer serializer=new JobEntryTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            //serialize optional operationEntry element
            if(model.hasOperationEntry()) {
                // operationEntry entries come next. An empty list, or hasOperationEntry returning
                // false, writes nothing.
                final List<OperationEntryType> elementList=model.getOperationEntry();
                Iterator<OperationEntryType> itr= elementList.iterator();
                while(itr.hasNext()) {
                    nextContext.model=itr.next();
                    nextContext.name="operationEntry";
                    IModelSerializer serializer=new OperationEntryTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            //check and serialize required enableDisableServiceState element
            if(!model.hasEnableDisableServiceState()) {
                // This required child is checked only after the optional children have been
                // written. A model missing it therefore fails after those children are already on
                // the writer.
                Log.d(this.getClass().getName(), "Missing required Element enableDisableServiceState");
                throw new SerializerException("Missing required Element enableDisableServiceState");
            }
            IModelSerializer serializer=new EnableDisableServiceStateSerializer();

            nextContext.model=model.getEnableDisableServiceState();
            nextContext.name="enableDisableServiceState";

            serializer.serialize(nextContext);

            // The closing tag uses the caller's namespace and name from context, not from
            // nextContext, whose name the child calls have changed.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            // The IOException is kept as the cause. A SerializerException thrown by a child
            // serializer is not caught here and passes out unchanged.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
