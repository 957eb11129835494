/*
 * Builds a GenericProblemType from one XML element by collecting every description child into a
 * list. Each description is bound by DescriptionTypeBinder through a shared child context. That
 * binder reads the child through its own end tag, so this loop can go on to the next sibling.
 * Other children are skipped. The loop stops at the first END_TAG it sees, which is this element's
 * end, and the model is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.GenericProblemType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link GenericProblemType}.
 * 
 */
public class GenericProblemTypeBinder
  implements IModelBinder{
  //
  // -- Public methods -----------------------------------------------------------------------------------------------
  //
  @Override
  public Object parse(BindingContext context)
    throws BinderException{
    try{
      // variable definitions
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      // The same context object is handed to each DescriptionTypeBinder call in turn, and that
      // binder writes its model into it, so afterwards only the last description remains in this
      // context.
      XmlBindingContext childContext = new XmlBindingContext(parser, null, 
                                "http://www.vw.com/mbb/odcConfStatus", 
                                parser.getName());
      int eventType;
      String elementName;
      String encoding = null;
      boolean elementEnded = false;
      boolean hasTextValue = false;
      DescriptionType componentModel;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      // With no description children the list is never created, so the property keeps whatever
      // value the model starts with.
      GenericProblemType model = new GenericProblemType();
      
      parser.isEmptyElementTag();
        
      // read simple content tag and child elements
      while(!elementEnded){
        // get next parser event and element value
        eventType = parser.next();
        parser.getText();
        
        switch (eventType){
          // The child context's name is set to the current tag so that DescriptionTypeBinder's
          // start and end require checks match this child.
          case XmlPullParser.START_TAG:
            // configure the child context for the next child element
            childContext.name = parser.getName();
            encoding = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (encoding != null){
              int index = encoding.indexOf(':');
              if (index > -1){
                encoding = encoding.substring(index+1);
              }
            }
              
            //
            // handle child elements
            //
            // property description
            if ("description".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new DescriptionTypeBinder();    
              // perform binding
              componentModel = (DescriptionType)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              if (model.getDescription() == null){
                // The list is created only on the first description; later ones are appended in
                // document order, so three description children give three entries, none of them
                // null, because DescriptionTypeBinder either returns a model or throws.
                model.setDescription(new ArrayList<DescriptionType>());
              }
              model.getDescription().add(componentModel);
            }
            // unknown property
            else{
              // skip entire sub tree
              elementName = parser.getName();
              // Unknown children are consumed whole and only logged at debug level, so they never
              // affect the list.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: "+elementName);
            }
            break;
          case XmlPullParser.END_TAG:
            // Reached only for this element's end tag, because each child was consumed up to its
            // own end tag above.
            elementEnded = true;
            break;
         case XmlPullParser.TEXT:
           hasTextValue = true;
           break;
          default:
            break;
        }
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      return model;
    } catch (NumberFormatException e){
      // This binder parses no numbers itself; any such error is wrapped like the parse and I/O
      // errors that follow.
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e){
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e){
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    } 
  }
}
